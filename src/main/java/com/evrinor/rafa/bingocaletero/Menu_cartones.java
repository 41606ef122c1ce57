/*
 * Lets the player either keep drawing random bingo cards or restore two saved favourite cards, and
 * save the current pair as the new favourites. Each card is a 15-entry list of NumeroCarton whose
 * numbers are stored in shared preferences under keys Carton0_0 to Carton0_14 and Carton1_0 to
 * Carton1_14. Opening reads those keys into the static lists, swaps read-only card fragments into
 * the carton1 and carton2 containers, and points MainActivity's current-card lists at the restored
 * ones. Saving asks for confirmation, writes MainActivity's current lists under the same keys,
 * then selects the open option. The change button instead loads new card fragments and resets the
 * six completed-line flags.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.ArrayList;

public class Menu_cartones extends Fragment {



    /**
     * Views looked up once in onCreateView; the anonymous listeners below read the radio buttons
     * through these fields.
     */
    View view;
    Context context;
    RadioGroup radioGroup;
    RadioButton rdoAbrir,rdoAleatorio;

    /**
     * Static, so the restored cards outlive this fragment and are shared by every instance; after
     * an open, MainActivity.Carton_0_Actual refers to this same list object, so clearing it here
     * also empties the card MainActivity holds.
     */
    static ArrayList<NumeroCarton> Carton_0_Guardado = new ArrayList<NumeroCarton>();
    static ArrayList<NumeroCarton> Carton_1_Guardado = new ArrayList<NumeroCarton>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

         // attachToRoot is false because the fragment manager attaches the returned view to the
         // container itself.
         view = inflater.inflate(R.layout.fragment_menu_cartones, container, false);

        // Forces portrait each time the view is created, for as long as the activity keeps that
        // request.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        radioGroup=view.findViewById(R.id.radioGroup);
        rdoAleatorio =  view.findViewById(R.id.rdbAleatorios);
        rdoAbrir=view.findViewById(R.id.rdbAbrir);

        final ImageButton btnCambio= view.findViewById(R.id.btnCambio);
        final ImageButton btnGuardar= view.findViewById(R.id.btnGuardar);

        context = getActivity().getApplicationContext();

        // Both buttons start visible whichever radio the layout checks; the listener only adjusts
        // them on a later change of selection.
        btnCambio.setVisibility(View.VISIBLE);
        btnGuardar.setVisibility(View.VISIBLE);
        // Fires whenever the checked radio changes, including the setChecked calls made from the
        // save dialog below.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rdoAleatorio.isChecked()){
                        btnCambio.setVisibility(View.VISIBLE);
                        btnGuardar.setVisibility(View.VISIBLE);

                }else if(rdoAbrir.isChecked()){
                    btnCambio.setVisibility(View.INVISIBLE);
                    btnGuardar.setVisibility(View.INVISIBLE);
                    // The lists are static and refilled with add, so without clearing, a second
                    // open would append 15 more entries and indexes 0 to 14 would still hold the
                    // older numbers.
                    Carton_0_Guardado.clear();
                    Carton_1_Guardado.clear();

                    // getInt returns the default 0 for a key that was never saved, so before any
                    // save both cards load as fifteen zeros. Add order fixes position: the value
                    // under "Carton0_7" ends at index 7. Every entry gets 0, 0 and false for the
                    // first three arguments; only the stored number differs.
                    int numero0_0 = Principal.misPreferenc.getInt("Carton0_0",0);
                    NumeroCarton numeroCarton0_0 = new NumeroCarton(0,0,false,numero0_0);
                    Carton_0_Guardado.add(numeroCarton0_0);
                    int numero0_1 = Principal.misPreferenc.getInt("Carton0_1",0);
                    NumeroCarton numeroCarton0_1 = new NumeroCarton(0,0,false,numero0_1);
                    Carton_0_Guardado.add(numeroCarton0_1);
                    int numero0_2 = Principal.misPreferenc.getInt("Carton0_2",0);
                    NumeroCarton numeroCarton0_2 = new NumeroCarton(0,0,false,numero0_2);
                    Carton_0_Guardado.add(numeroCarton0_2);
                    int numero0_3 = Principal.misPreferenc.getInt("Carton0_3",0);
                    NumeroCarton numeroCarton0_3 = new NumeroCarton(0,0,false,numero0_3);
                    Carton_0_Guardado.add(numeroCarton0_3);
                    int numero0_4 = Principal.misPreferenc.getInt("Carton0_4",0);
                    NumeroCarton numeroCarton0_4 = new NumeroCarton(0,0,false,numero0_4);
                    Carton_0_Guardado.add(numeroCarton0_4);
                    int numero0_5 = Principal.misPreferenc.getInt("Carton0_5",0);
                    NumeroCarton numeroCarton0_5 = new NumeroCarton(0,0,false,numero0_5);
                    Carton_0_Guardado.add(numeroCarton0_5);
                    int numero0_6 = Principal.misPreferenc.getInt("Carton0_6",0);
                    NumeroCarton numeroCarton0_6 = new NumeroCarton(0,0,false,numero0_6);
                    Carton_0_Guardado.add(numeroCarton0_6);
                    int numero0_7 = Principal.misPreferenc.getInt("Carton0_7",0);
                    NumeroCarton numeroCarton0_7 = new NumeroCarton(0,0,false,numero0_7);
                    Carton_0_Guardado.add(numeroCarton0_7);
                    int numero0_8 = Principal.misPreferenc.getInt("Carton0_8",0);
                    NumeroCarton numeroCarton0_8 = new NumeroCarton(0,0,false,numero0_8);
                    Carton_0_Guardado.add(numeroCarton0_8);
                    int numero0_9 = Principal.misPreferenc.getInt("Carton0_9",0);
                    NumeroCarton numeroCarton0_9 = new NumeroCarton(0,0,false,numero0_9);
                    Carton_0_Guardado.add(numeroCarton0_9);
                    int numero0_10 = Principal.misPreferenc.getInt("Carton0_10",0);
                    NumeroCarton numeroCarton0_10 = new NumeroCarton(0,0,false,numero0_10);
                    Carton_0_Guardado.add(numeroCarton0_10);
                    int numero0_11 = Principal.misPreferenc.getInt("Carton0_11",0);
                    NumeroCarton numeroCarton0_11 = new NumeroCarton(0,0,false,numero0_11);
                    Carton_0_Guardado.add(numeroCarton0_11);
                    int numero0_12 = Principal.misPreferenc.getInt("Carton0_12",0);
                    NumeroCarton numeroCarton0_12 = new NumeroCarton(0,0,false,numero0_12);
                    Carton_0_Guardado.add(numeroCarton0_12);
                    int numero0_13 = Principal.misPreferenc.getInt("Carton0_13",0);
                    NumeroCarton numeroCarton0_13 = new NumeroCarton(0,0,false,numero0_13);
                    Carton_0_Guardado.add(numeroCarton0_13);
                    int numero0_14 = Principal.misPreferenc.getInt("Carton0_14",0);
                    NumeroCarton numeroCarton0_14 = new NumeroCarton(0,0,false,numero0_14);
                    Carton_0_Guardado.add(numeroCarton0_14);

                    // Same pattern for the second card, keys Carton1_0 to Carton1_14 in index
                    // order.
                    int numero1_0 = Principal.misPreferenc.getInt("Carton1_0",0);
                    NumeroCarton numeroCarton1_0 = new NumeroCarton(0,0,false,numero1_0);
                    Carton_1_Guardado.add(numeroCarton1_0);
                    int numero1_1 = Principal.misPreferenc.getInt("Carton1_1",0);
                    NumeroCarton numeroCarton1_1 = new NumeroCarton(0,0,false,numero1_1);
                    Carton_1_Guardado.add(numeroCarton1_1);
                    int numero1_2 = Principal.misPreferenc.getInt("Carton1_2",0);
                    NumeroCarton numeroCarton1_2 = new NumeroCarton(0,0,false,numero1_2);
                    Carton_1_Guardado.add(numeroCarton1_2);
                    int numero1_3 = Principal.misPreferenc.getInt("Carton1_3",0);
                    NumeroCarton numeroCarton1_3 = new NumeroCarton(0,0,false,numero1_3);
                    Carton_1_Guardado.add(numeroCarton1_3);
                    int numero1_4 = Principal.misPreferenc.getInt("Carton1_4",0);
                    NumeroCarton numeroCarton1_4 = new NumeroCarton(0,0,false,numero1_4);
                    Carton_1_Guardado.add(numeroCarton1_4);
                    int numero1_5 = Principal.misPreferenc.getInt("Carton1_5",0);
                    NumeroCarton numeroCarton1_5 = new NumeroCarton(0,0,false,numero1_5);
                    Carton_1_Guardado.add(numeroCarton1_5);
                    int numero1_6 = Principal.misPreferenc.getInt("Carton1_6",0);
                    NumeroCarton numeroCarton1_6 = new NumeroCarton(0,0,false,numero1_6);
                    Carton_1_Guardado.add(numeroCarton1_6);
                    int numero1_7 = Principal.misPreferenc.getInt("Carton1_7",0);
                    NumeroCarton numeroCarton1_7 = new NumeroCarton(0,0,false,numero1_7);
                    Carton_1_Guardado.add(numeroCarton1_7);
                    int numero1_8 = Principal.misPreferenc.getInt("Carton1_8",0);
                    NumeroCarton numeroCarton1_8 = new NumeroCarton(0,0,false,numero1_8);
                    Carton_1_Guardado.add(numeroCarton1_8);
                    int numero1_9 = Principal.misPreferenc.getInt("Carton1_9",0);
                    NumeroCarton numeroCarton1_9 = new NumeroCarton(0,0,false,numero1_9);
                    Carton_1_Guardado.add(numeroCarton1_9);
                    int numero1_10 = Principal.misPreferenc.getInt("Carton1_10",0);
                    NumeroCarton numeroCarton1_10 = new NumeroCarton(0,0,false,numero1_10);
                    Carton_1_Guardado.add(numeroCarton1_10);
                    int numero1_11 = Principal.misPreferenc.getInt("Carton1_11",0);
                    NumeroCarton numeroCarton1_11 = new NumeroCarton(0,0,false,numero1_11);
                    Carton_1_Guardado.add(numeroCarton1_11);
                    int numero1_12 = Principal.misPreferenc.getInt("Carton1_12",0);
                    NumeroCarton numeroCarton1_12 = new NumeroCarton(0,0,false,numero1_12);
                    Carton_1_Guardado.add(numeroCarton1_12);
                    int numero1_13 = Principal.misPreferenc.getInt("Carton1_13",0);
                    NumeroCarton numeroCarton1_13 = new NumeroCarton(0,0,false,numero1_13);
                    Carton_1_Guardado.add(numeroCarton1_13);
                    int numero1_14 = Principal.misPreferenc.getInt("Carton1_14",0);
                    NumeroCarton numeroCarton1_14 = new NumeroCarton(0,0,false,numero1_14);
                    Carton_1_Guardado.add(numeroCarton1_14);

                    // Cleared here and on save, set to true only by the change button below.
                    MainActivity.reinicioCartones=false;
                    Toast.makeText(getActivity().getApplicationContext(),"RECUPERADOS CARTONES FAVORITOS "
                            ,Toast.LENGTH_LONG).show();

                    // Two separate transactions, each committed; commit only schedules the
                    // replacement, so it runs after this handler returns, by which time the
                    // current-card references below are already set.
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    FragmentTransaction transaction2 = getFragmentManager().beginTransaction();

                    transaction.replace(R.id.carton1, new Carton2soloImprimelo());
                    transaction.commit();

                    transaction2.replace(R.id.carton2, new Carton3soloimprimelo());
                    transaction2.commit();



                    // Assigns references, not copies: MainActivity and this class then share the
                    // same two list objects until either side reassigns them.
                    MainActivity.Carton_0_Actual = Carton_0_Guardado;
                    MainActivity.Carton_1_Actual = Carton_1_Guardado;

                }

            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden while the dialog is open; each dialog button sets visibility again from
                // the radio that ends up checked.
                btnCambio.setVisibility(View.INVISIBLE);
                btnGuardar.setVisibility(View.INVISIBLE);

                // Built on the activity rather than the application context, since an AlertDialog
                // needs an activity window to show in.
                AlertDialog.Builder dialogo1 = new AlertDialog.Builder(getActivity());
                dialogo1.setTitle("GUARDAR ESTOS CARTONES");
                dialogo1.setMessage("¿Reemplazar tus cartones guardados por estos?");
                dialogo1.setPositiveButton("Si, Guardar estos cartones", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        // Requires both current lists to hold at least 15 entries; a shorter list
                        // makes get throw IndexOutOfBoundsException before commit runs, so nothing
                        // is persisted. Index n of each list is written under the key with suffix
                        // n, matching the order the open branch reads them back.
                        Principal.editor.putInt("Carton0_0",MainActivity.Carton_0_Actual.get(0).numeroN);
                        Principal.editor.putInt("Carton0_1",MainActivity.Carton_0_Actual.get(1).numeroN);
                        Principal.editor.putInt("Carton0_2",MainActivity.Carton_0_Actual.get(2).numeroN);
                        Principal.editor.putInt("Carton0_3",MainActivity.Carton_0_Actual.get(3).numeroN);
                        Principal.editor.putInt("Carton0_4",MainActivity.Carton_0_Actual.get(4).numeroN);
                        Principal.editor.putInt("Carton0_5",MainActivity.Carton_0_Actual.get(5).numeroN);
                        Principal.editor.putInt("Carton0_6",MainActivity.Carton_0_Actual.get(6).numeroN);
                        Principal.editor.putInt("Carton0_7",MainActivity.Carton_0_Actual.get(7).numeroN);
                        Principal.editor.putInt("Carton0_8",MainActivity.Carton_0_Actual.get(8).numeroN);
                        Principal.editor.putInt("Carton0_9",MainActivity.Carton_0_Actual.get(9).numeroN);
                        Principal.editor.putInt("Carton0_10",MainActivity.Carton_0_Actual.get(10).numeroN);
                        Principal.editor.putInt("Carton0_11",MainActivity.Carton_0_Actual.get(11).numeroN);
                        Principal.editor.putInt("Carton0_12",MainActivity.Carton_0_Actual.get(12).numeroN);
                        Principal.editor.putInt("Carton0_13",MainActivity.Carton_0_Actual.get(13).numeroN);
                        Principal.editor.putInt("Carton0_14",MainActivity.Carton_0_Actual.get(14).numeroN);
                        Principal.editor.putInt("Carton1_0",MainActivity.Carton_1_Actual.get(0).numeroN);
                        Principal.editor.putInt("Carton1_1",MainActivity.Carton_1_Actual.get(1).numeroN);
                        Principal.editor.putInt("Carton1_2",MainActivity.Carton_1_Actual.get(2).numeroN);
                        Principal.editor.putInt("Carton1_3",MainActivity.Carton_1_Actual.get(3).numeroN);
                        Principal.editor.putInt("Carton1_4",MainActivity.Carton_1_Actual.get(4).numeroN);
                        Principal.editor.putInt("Carton1_5",MainActivity.Carton_1_Actual.get(5).numeroN);
                        Principal.editor.putInt("Carton1_6",MainActivity.Carton_1_Actual.get(6).numeroN);
                        Principal.editor.putInt("Carton1_7",MainActivity.Carton_1_Actual.get(7).numeroN);
                        Principal.editor.putInt("Carton1_8",MainActivity.Carton_1_Actual.get(8).numeroN);
                        Principal.editor.putInt("Carton1_9",MainActivity.Carton_1_Actual.get(9).numeroN);
                        Principal.editor.putInt("Carton1_10",MainActivity.Carton_1_Actual.get(10).numeroN);
                        Principal.editor.putInt("Carton1_11",MainActivity.Carton_1_Actual.get(11).numeroN);
                        Principal.editor.putInt("Carton1_12",MainActivity.Carton_1_Actual.get(12).numeroN);
                        Principal.editor.putInt("Carton1_13",MainActivity.Carton_1_Actual.get(13).numeroN);
                        Principal.editor.putInt("Carton1_14",MainActivity.Carton_1_Actual.get(14).numeroN);
                        // commit writes the whole batch of 30 values synchronously on this thread.
                        Principal.editor.commit();




                        MainActivity.reinicioCartones=false;
                        Toast.makeText(getActivity().getApplicationContext(),"***  GUARDANDO CARTONES  *** "
                                ,Toast.LENGTH_LONG).show();
                        // If this changes the selection, the radio listener runs, reloading the
                        // just-saved numbers into new NumeroCarton objects and switching both
                        // containers to the read-only fragments.
                        rdoAbrir.setChecked(true);

                        // Sets final visibility from the radio now checked, which covers the case
                        // where the open option was already checked and the listener did not fire.
                        if (rdoAleatorio.isChecked()){
                            btnCambio.setVisibility(View.VISIBLE);
                            btnGuardar.setVisibility(View.VISIBLE);

                        }else if(rdoAbrir.isChecked()){
                            btnCambio.setVisibility(View.INVISIBLE);
                            btnGuardar.setVisibility(View.INVISIBLE);

                        }
                    }
                });
                dialogo1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogo1, int id) {
                        // Going back to random leaves the saved cards untouched; the check below
                        // then shows both buttons again.
                        rdoAleatorio.setChecked(true);

                        if (rdoAleatorio.isChecked()){
                            btnCambio.setVisibility(View.VISIBLE);
                            btnGuardar.setVisibility(View.VISIBLE);

                        }else if(rdoAbrir.isChecked()){
                            btnCambio.setVisibility(View.INVISIBLE);
                            btnGuardar.setVisibility(View.INVISIBLE);

                        }
                    }
                });
                // Not cancelable, so the dialog closes only through one of its two buttons, the
                // only paths that restore the buttons' visibility.
                dialogo1.setCancelable(false);
                dialogo1.create().show();



            }
        });

        btnCambio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set true before the new fragments are created; the open branch and save both
                // reset it to false.
                MainActivity.reinicioCartones=true;
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                FragmentTransaction transaction2 = getFragmentManager().beginTransaction();

                // As in the open branch, two independent transactions replace the two card
                // containers, here with Carton2 and Carton3.
                transaction.replace(R.id.carton1, new Carton2());
                transaction.commit();

                transaction2.replace(R.id.carton2, new Carton3());
                transaction2.commit();

                // All six completed-line flags are reset so no line state from the previous cards
                // carries over to the new ones.
                MainActivity.Linea0Completa = false;
                MainActivity.Linea1Completa = false;
                MainActivity.Linea2Completa = false;
                MainActivity.Linea3Completa = false;
                MainActivity.Linea4Completa = false;
                MainActivity.Linea5Completa = false;
            }

        });


        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        // When pantallaElegida is false the four MainActivity controls are left as they are.
        if (Principal.pantallaElegida == true) {
            MainActivity.play_pause.setVisibility(View.VISIBLE);
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
        }
    }
}
