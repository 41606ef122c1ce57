/*
 * Does the same settings editing as Menu_ajustes, but built from fragment_menu_ajustes_reducido
 * with its own radio and checkbox IDs. It preselects Principal.tiempoPausa (3, 4 or 5) and
 * reproducirFraseExtra, and its listeners write every change directly into those statics. On stop
 * it makes Main2Activity's static play_pause and stop buttons visible without any condition, so
 * those views must exist whenever this fragment is stopped.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class Menu_ajustes_reducido extends Fragment {
    View view;
    RadioGroup radioGroup;
    RadioButton rdo3segundos;
    RadioButton rdo4segundos;
    RadioButton rdo5segundos;
    CheckBox cantarFraseExtra;
    static ArrayList<NumeroCarton> Carton_0_Guardado = new ArrayList<>();
    static ArrayList<NumeroCarton> Carton_1_Guardado = new ArrayList<>();


    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_menu_ajustes_reducido, container,false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        radioGroup = view.findViewById(R.id.radioGroup);
        rdo3segundos = view.findViewById(R.id.rdb_3seg);
        rdo4segundos = view.findViewById(R.id.rdb_4seg);
        rdo5segundos = view.findViewById(R.id.rdb_5seg);
        cantarFraseExtra = view.findViewById(R.id.checkBoxCantarExtraReducido);
        context = getActivity().getApplicationContext();

        // Values outside 3 to 5 leave all three buttons unchecked. The buttons are checked before
        // the listener is set, so nothing is written back here.
        if (Principal.tiempoPausa == 3)
        {
            rdo3segundos.setChecked(true);
        }
        else if (Principal.tiempoPausa == 4)
        {
            rdo4segundos.setChecked(true);
        }
        else if (Principal.tiempoPausa == 5)
        {
            rdo5segundos.setChecked(true);
        }


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is looked up directly; with none checked, tiempoPausa is left
                // unchanged.
                if(rdo3segundos.isChecked())
                {
                    Principal.tiempoPausa = 3;
                }
                else if(rdo4segundos.isChecked())
                {
                    Principal.tiempoPausa = 4;
                }
                else if(rdo5segundos.isChecked())
                {
                    Principal.tiempoPausa = 5;
                }
            }
        });

        if(Principal.reproducirFraseExtra){
            cantarFraseExtra.setChecked(true);
        }
        else{
            cantarFraseExtra.setChecked(false);
        }

        cantarFraseExtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the shared flag on each click; it matches the box because the box was
                // set from the flag above.
                if (Principal.reproducirFraseExtra){
                    Principal.reproducirFraseExtra = false;
                }
                else{
                    Principal.reproducirFraseExtra = true;
                }
            }
        });


        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
            // Runs on every stop, unlike Menu_ajustes, which first checks pantallaElegida;
            // Main2Activity.play_pause and stop must be non-null at this point.
            Main2Activity.play_pause.setVisibility(View.VISIBLE);
            Main2Activity.stop.setVisibility(View.VISIBLE);

    }
}
