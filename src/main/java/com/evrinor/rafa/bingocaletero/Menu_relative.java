/*
 * Shows the menu_relative layout as a fragment and holds a static list of NumerosPartida and a
 * static count shared across the program.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Menu_relative extends Fragment {


    boolean suspender,pausar;
    int playpulsado=0;
    int tiempoPausa;

    /**
     * Static, so the list and count belong to the class, not to one fragment instance, and survive
     * the fragment being recreated.
     */
    public static ArrayList<NumerosPartida> ListaNumerosPartida = new ArrayList<NumerosPartida>();
    static int cantidadNumerosCantados;



    public Menu_relative() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_menu_relative, container, false);
    }

}
