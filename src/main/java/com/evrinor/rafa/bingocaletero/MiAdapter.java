/*
 * Feeds a list view one row per saved card name, reading the static Principal.NombreCartonGuardado
 * list on every call, so count, items and row text follow that list's current contents.
 */
package com.evrinor.rafa.bingocaletero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MiAdapter extends BaseAdapter {


    ArrayList<NumeroCarton> ListadeCartonesGuardados = new ArrayList<NumeroCarton>();

    Context micontexto;
    private LayoutInflater inflador;

    /**
     * Keeps the system inflater so getView can build rows without the context.
     */
    public MiAdapter(Context context) {

        inflador = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        micontexto= context;
    }

    /**
     * Reuses the recycled row when given one; a new row is inflated with no parent, so layout
     * parameters on the XML root are not applied.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = inflador.inflate(R.layout.miadapterlayout, null);

        // getCount returns zero for an empty list, and this guard also skips setting text in that
        // case.
        if (Principal.NombreCartonGuardado.size() > 0) {
            TextView mitext = view.findViewById(R.id.textNombreCarton);
            mitext.setText(Principal.NombreCartonGuardado.get(i));
        }

        return view;

    }
    @Override
    public int getCount() {
        return Principal.NombreCartonGuardado.size();
    }




    @Override
    public Object getItem(int i) {
        return Principal.NombreCartonGuardado.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when names before it are added or removed.
        return i;
    }




}
