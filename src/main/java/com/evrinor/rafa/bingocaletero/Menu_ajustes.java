/*
 * Edits two shared settings held in Principal: the pause length, chosen as 3, 4 or 5 seconds with
 * radio buttons, and the reproducirFraseExtra flag, toggled with a checkbox. onCreateView shows
 * the current values and attaches listeners that write each change straight back to those statics,
 * so there is no separate save step. When the fragment stops and Principal.pantallaElegida is
 * true, it makes MainActivity's static play_pause, stop, menucartones and salidos buttons visible
 * again.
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

public class Menu_ajustes extends Fragment {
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
        view = inflater.inflate(R.layout.fragment_menu_ajustes, container,false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        radioGroup = view.findViewById(R.id.radioGroup);
        rdo3segundos = view.findViewById(R.id.rdb_3sg);
        rdo4segundos = view.findViewById(R.id.rdb_4sg);
        rdo5segundos = view.findViewById(R.id.rdb_5sg);
        cantarFraseExtra = view.findViewById(R.id.checkBoxCantarExtra);
        context = getActivity().getApplicationContext();

        // A tiempoPausa other than 3, 4 or 5 leaves no button checked. The preselection runs
        // before the listener is attached, so it writes nothing back.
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
                // Reads which button is checked rather than using checkedId; if none is checked,
                // tiempoPausa keeps its old value.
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
                // Flips the flag instead of reading the box; the two stay in step because the box
                // was set from the flag just above.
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
        // Controls are restored only when pantallaElegida is set; otherwise their visibility is
        // left as it was.
        if(Principal.pantallaElegida){
            MainActivity.play_pause.setVisibility(View.VISIBLE);
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
        }
    }
}
