/*
 * Shows a saved bingo card as a grid of 27 image buttons in three rows and nine columns, and lets
 * the player mark and unmark its numbers, playing a sound when a row or the whole card is
 * completed. onCreateView inflates the layout, loads a banner ad, finds every button and passes
 * Menu_cartones.Carton_1_Guardado to CreaCarton1. CreaCarton1 gives each number a row from 3 to 5
 * and a column from its tens digit, then calls ImprimeCarton1CadaNumeroEnSuSitio to draw them.
 * That method resets all cells, refills the static row lists and counters on MainActivity, and
 * attaches a toggle listener to each filled cell. The listeners keep per-cell marked flags in this
 * fragment and per-row counts and completion flags on MainActivity, and they call
 * ReproducirSonidoLinea or ReproducirSonidoBingo when a row reaches five marks;
 * Principal.pantallaElegida decides which activity's controls those two methods touch.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds the card's on-screen state in plain fields: one button, one marked flag and one shown
 * number per cell. The three sets of fields follow the same naming, row first and column second,
 * so n4_7, linea4_7verde and linea4_7 all describe the cell in row 4, column 7. Completion state
 * that other screens read lives on MainActivity and Principal, not here.
 */
public class Carton3soloimprimelo extends Fragment {

    View view;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Static, so every instance of this fragment shares it. Each call to
     * ImprimeCarton1CadaNumeroEnSuSitio replaces it with the list that call was given, not with a
     * new list. Code elsewhere that reads it therefore sees the latest card laid out by any
     * instance.
     */
    public static ArrayList<NumeroCarton> ListaAColocar = new ArrayList<NumeroCarton>();
    /**
     * Scratch reference that the layout loop points at the NumeroCarton it has just built for a
     * placed number. The row lists on MainActivity keep their own references to each object, so
     * pointing this field at the next object does not change what those lists hold.
     */
    NumeroCarton miNumeroCarton;
    /**
     * Set to the loop index of each entry as it is processed, so after a layout it holds the index
     * of the last entry in ListaAColocar.
     */
    int miContador;

    /**
     * Row 3 of the grid. Each row has one button per column 0 to 8, and the row and column in a
     * name match the filaN and columnaN values that the layout loop tests before it uses that
     * button.
     */
    ImageButton n3_0,n3_1,n3_2,n3_3,n3_4,n3_5,n3_6,n3_7,n3_8;
    /**
     * Marked state of each cell in row 3. A cell's listener reads its own flag to decide whether a
     * tap marks or unmarks it, and flips the flag after updating the image and the row count.
     * onCreateView sets every flag to false.
     */
    boolean linea3_0verde,linea3_1verde,linea3_2verde,linea3_3verde,linea3_4verde,linea3_5verde,linea3_6verde,linea3_7verde,linea3_8verde;

    ImageButton n4_0,n4_1,n4_2,n4_3,n4_4,n4_5,n4_6,n4_7,n4_8;
    boolean linea4_0verde,linea4_1verde,linea4_2verde,linea4_3verde,linea4_4verde,linea4_5verde,linea4_6verde,linea4_7verde,linea4_8verde;

    ImageButton n5_0,n5_1,n5_2,n5_3,n5_4,n5_5,n5_6,n5_7,n5_8;
    boolean linea5_0verde,linea5_1verde,linea5_2verde,linea5_3verde,linea5_4verde,linea5_5verde,linea5_6verde,linea5_7verde,linea5_8verde;

    /**
     * Number currently shown in each cell of row 3. The layout loop writes it before attaching the
     * cell's listener, and the listener reads it on every tap to choose the plain or the marked
     * image for that number.
     */
    int linea3_0;
    int linea3_1;
    int linea3_2;
    int linea3_3;
    int linea3_4;
    int linea3_5;
    int linea3_6;
    int linea3_7;
    int linea3_8;

    /**
     * Numbers shown in row 4. They are read the same way as the row 3 fields, by the listeners of
     * n4_0 to n4_8.
     */
    int linea4_0;
    int linea4_1;
    int linea4_2;
    int linea4_3;
    int linea4_4;
    int linea4_5;
    int linea4_6;
    int linea4_7;
    int linea4_8;

    /**
     * Numbers shown in row 5, read by the listeners of n5_0 to n5_8.
     */
    int linea5_0;
    int linea5_1;
    int linea5_2;
    int linea5_3;
    int linea5_4;
    int linea5_5;
    int linea5_6;
    int linea5_7;
    int linea5_8;

    /**
     * mediaPlayer holds the player for the most recent bingo clip and mediaPlayer2 the player for
     * the most recent line clip. Each player is released by its own completion listener, so these
     * fields only refer to the latest one created.
     */
    public MediaPlayer mediaPlayer,mediaPlayer2,mediaPlayer3,mediaPlayer4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container; attaching it here as well would add it twice.
        view = inflater.inflate(R.layout.fragment_carton3soloimprimelo, container, false);
        // Locks the host activity to portrait each time this view is created, so the grid is
        // always laid out in that orientation while this card is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        /********************************Publicidad************************************/
        adView = view.findViewById(R.id.adView66);
        // Builds a default request with no extra targeting and asks the banner found in the layout
        // to load an ad.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        /********************************Publicidad************************************/

        linea3_0verde=false;
        // Together with the line before it and the lines that follow, this puts every cell of the
        // three rows in the unmarked state. Without it, the first tap on a cell could unmark it
        // instead of marking it.
        linea3_1verde=false;
        linea3_2verde=false;
        linea3_3verde=false;
        linea3_4verde=false;
        linea3_5verde=false;
        linea3_6verde=false;
        linea3_7verde=false;
        linea3_8verde=false;

        linea4_0verde=false;
        linea4_1verde=false;
        linea4_2verde=false;
        linea4_3verde=false;
        linea4_4verde=false;
        linea4_5verde=false;
        linea4_6verde=false;
        linea4_7verde=false;
        linea4_8verde=false;

        linea5_0verde=false;
        linea5_1verde=false;
        linea5_2verde=false;
        linea5_3verde=false;
        linea5_4verde=false;
        linea5_5verde=false;
        linea5_6verde=false;
        linea5_7verde=false;
        linea5_8verde=false;

        // The buttons must all be found before CreaCarton1 runs below, because the layout step
        // calls setImageResource and setClickable on every one of the 27 buttons and would fail on
        // any that was still null.
        n3_0 =view.findViewById(R.id.n3_0);
        n4_0 =view.findViewById(R.id.n4_0);
        n5_0 =view.findViewById(R.id.n5_0);
        n3_1 =view.findViewById(R.id.n3_1);
        n4_1 =view.findViewById(R.id.n4_1);
        n5_1 =view.findViewById(R.id.n5_1);
        n3_2 =view.findViewById(R.id.n3_2);
        n4_2 =view.findViewById(R.id.n4_2);
        n5_2 =view.findViewById(R.id.n5_2);
        n3_3 =view.findViewById(R.id.n3_3);
        n4_3 =view.findViewById(R.id.n4_3);
        n5_3 =view.findViewById(R.id.n5_3);
        n3_4 =view.findViewById(R.id.n3_4);
        n4_4 =view.findViewById(R.id.n4_4);
        n5_4 =view.findViewById(R.id.n5_4);
        n3_5 =view.findViewById(R.id.n3_5);
        n4_5 =view.findViewById(R.id.n4_5);
        n5_5 =view.findViewById(R.id.n5_5);
        n3_6 =view.findViewById(R.id.n3_6);
        n4_6 =view.findViewById(R.id.n4_6);
        n5_6 =view.findViewById(R.id.n5_6);
        n3_7 =view.findViewById(R.id.n3_7);
        n4_7 =view.findViewById(R.id.n4_7);
        n5_7 =view.findViewById(R.id.n5_7);
        n3_8 =view.findViewById(R.id.n3_8);
        n4_8 =view.findViewById(R.id.n4_8);
        n5_8 =view.findViewById(R.id.n5_8);

        // Builds and draws the card from the list that Menu_cartones keeps as Carton_1_Guardado.
        // That list is passed on by reference, so it is the same list that is published as
        // Principal.CartonActual_1.
        CreaCarton1(Menu_cartones.Carton_1_Guardado);

        return view;
    }

    /**
     * Turns a flat list of numbers into grid positions and then draws them. The column comes from
     * the tens digit and the row rotates 3, 4, 5 by the entry's position. For the list 5, 12, 47,
     * 90 the results are row 3, column 0; row 4, column 1; row 5, column 4; and row 3, column 8.
     * The list itself is not changed: a new list of NumeroCarton objects is built and handed on.
     */
    public void CreaCarton1 (ArrayList<NumeroCarton> CartonA) {
        int numeron,fila,columna;
        // Starting at 3 makes the first entry land in row 3, which is the first row the layout
        // method looks for.
        int contador=3;
        // Publishes the incoming list itself on Principal before the layout runs, so other code
        // reads the same list that was passed in here.
        Principal.CartonActual_1=CartonA;
        ArrayList<NumeroCarton> miArrayListOrdenadoPorFilas = new ArrayList<NumeroCarton>();

        for (int i=0; i<CartonA.size(); i++) {
            numeron=CartonA.get(i).numeroN;
            // Integer division keeps the tens digit, so 47 gives column 4 and 5 gives column 0. A
            // value of 100 or more gives column 10 or higher, which matches no cell in the layout
            // method, so that number is not drawn.
            columna=CartonA.get(i).numeroN/10;
            // Folds tens digit 9 into the last column, so 90 and any value from 91 to 99 are shown
            // in column 8 beside 80 to 89.
            if (columna==9) columna=8;
            // Each entry takes the counter's current value as its row, and the counter then wraps
            // from 6 back to 3. This makes the row equal to 3 plus the index modulo 3. With 15
            // entries, indices 0, 3, 6, 9 and 12 go to row 3, so each row receives five numbers.
            fila=contador;
            contador++;
            if (contador==6) contador=3;
            // The marked flag starts false for every entry. The row and column computed above are
            // passed in that order, and the layout method reads them back through filaN and
            // columnaN.
            miArrayListOrdenadoPorFilas.add(new NumeroCarton(fila,columna,false,numeron));
        }
        // Drawing happens only after the whole list has been converted, so the layout method sees
        // every position at once.
        ImprimeCarton1CadaNumeroEnSuSitio(miArrayListOrdenadoPorFilas);
    }

    /**
     * Redraws the grid from a list of positioned numbers. It first resets all 27 cells and the
     * shared row state, then handles each entry on its own: it shows the number, records it in the
     * matching MainActivity row list and attaches a toggle listener. The reset has to come first,
     * or numbers and listeners from an earlier card would survive in cells that this list leaves
     * empty.
     */
    public void ImprimeCarton1CadaNumeroEnSuSitio (ArrayList<NumeroCarton> CartonImprimir) {
        int filaN,columnaN,numeroN;

        // This assigns the reference and makes no copy, so the static field and the caller's list
        // are the same object after this line.
        ListaAColocar=CartonImprimir;

        /****************************Reseteamos imageRes y Clic*****************************************/
        n3_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        // This line and the ones around it give every cell the image that DameImagenNumeroCarton
        // returns for 100. A cell that no entry matches keeps this image, which clears any number
        // drawn there before.
        n4_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n3_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n4_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n5_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n3_0.setClickable(false);
        // This line and the ones around it turn off clicks on every cell. Calling
        // setOnClickListener on a view makes it clickable again, so only cells that receive a
        // number in the loop below respond to taps.
        n4_0.setClickable(false);
        n5_0.setClickable(false);
        n3_1.setClickable(false);
        n4_1.setClickable(false);
        n5_1.setClickable(false);
        n3_2.setClickable(false);
        n4_2.setClickable(false);
        n5_2.setClickable(false);
        n3_3.setClickable(false);
        n4_3.setClickable(false);
        n5_3.setClickable(false);
        n3_4.setClickable(false);
        n4_4.setClickable(false);
        n5_4.setClickable(false);
        n3_5.setClickable(false);
        n4_5.setClickable(false);
        n5_5.setClickable(false);
        n3_6.setClickable(false);
        n4_6.setClickable(false);
        n5_6.setClickable(false);
        n3_7.setClickable(false);
        n4_7.setClickable(false);
        n5_7.setClickable(false);
        n3_8.setClickable(false);
        n4_8.setClickable(false);
        n5_8.setClickable(false);
        // The three shared row lists are emptied, so after the loop they hold exactly one
        // NumeroCarton for each entry matched to that row of this card.
        MainActivity.Linea3.clear();
        MainActivity.Linea4.clear();
        MainActivity.Linea5.clear();

        /************************************************************************************************/
        MainActivity.numerosVerdesEnLinea3=0;
        // This line and the ones around it set the shared mark counts of rows 3, 4 and 5 to zero,
        // so a count of 5 reached in a listener means five marks made after this layout.
        MainActivity.numerosVerdesEnLinea4=0;
        MainActivity.numerosVerdesEnLinea5=0;
        // Each entry is tested against all 27 row and column pairs, using three separate if
        // chains, one per row. An entry whose row is not 3 to 5, or whose column is not 0 to 8,
        // matches no branch: it gets no image, no listener and no place in a row list.
        for ( int i=0; i < ListaAColocar.size(); i++
                ) {
            // Row, column and number are read into locals so the branches below can compare and
            // use them without fetching the entry again.
            filaN = ListaAColocar.get(i).filaN;
            columnaN = ListaAColocar.get(i).columnaN;
            numeroN = ListaAColocar.get(i).numeroN;
            miContador=i;

        /*******************************************************************************************/
            if (columnaN == 0 && filaN == 3) {
                // Cell for row 3, column 0. Through CreaCarton1 it receives numbers 0 to 9 that
                // sit at list index 0, 3, 6 and so on. The number is drawn and stored in linea3_0
                // before the listener is attached, so the listener finds it already set.
                n3_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_0=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                // The listener cannot capture numeroN because the loop assigns that variable again
                // on each pass, so it reads the cell's field linea3_0 instead. It uses the shared
                // fields as they are at the time of the tap, not as they were when it was
                // attached.
                n3_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_0verde) {
                            linea3_0verde=true;
                            n3_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_0));
                            MainActivity.numerosVerdesEnLinea3++;
                            // Only the mark that brings the count to exactly 5 sets the row
                            // complete and may play a sound. With the five numbers CreaCarton1
                            // puts in a row of a 15-number card, the fifth distinct mark is that
                            // one.
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                // The line sound plays only when no line has been called yet and
                                // no other row flag, 0 to 5, is set. Linea3Completa is left out of
                                // the test because it was set true on the line above and would
                                // otherwise always block the sound. ReproducirSonidoLinea then
                                // sets Han_cantado_linea, so later completed rows skip this
                                // branch.
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    // Bingo needs the other two rows of this card to be complete
                                    // already. For example, with rows 4 and 5 complete, the fifth
                                    // mark in row 3 fails the first test because Linea4Completa is
                                    // true, finds both flags true and plays the bingo clip. With
                                    // only row 4 complete, neither sound plays.
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                // A mark whose count stays below 5 clears the completion flag.
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            // Unmarking restores the plain image, lowers the shared count and
                            // clears the row's completion flag. It does not replay a sound.
                            n3_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_0));
                            linea3_0verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 1 && filaN == 3) {
                // Row 3, column 1. Through CreaCarton1 it shows a number from 10 to 19, and its
                // listener follows the same mark and unmark rules as column 0, using linea3_1 and
                // linea3_1verde.
                n3_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_1=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_1verde) {
                            linea3_1verde=true;
                            n3_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_1));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_1));
                            linea3_1verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            }  else if (columnaN == 2 && filaN == 3) {
                // Row 3, column 2, for numbers 20 to 29. Its listener reads linea3_2 and toggles
                // linea3_2verde, and every mark or unmark changes the same shared row 3 count as
                // the other eight cells.
                n3_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_2=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_2verde) {
                            linea3_2verde=true;
                            n3_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_2));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_2));
                            linea3_2verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 3 && filaN == 3) {
                // Row 3, column 3, for numbers 30 to 39. Marks here count toward the same total of
                // five that decides whether row 3 is complete.
                n3_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_3=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_3verde) {
                            linea3_3verde=true;
                            n3_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_3));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_3));
                            linea3_3verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 4 && filaN == 3) {
                // Row 3, column 4, for numbers 40 to 49. For example, 47 at list index 0 gets row
                // 3 and column 4 in CreaCarton1 and lands here.
                n3_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_4=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_4verde) {
                            linea3_4verde=true;
                            n3_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_4));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_4));
                            linea3_4verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 5 && filaN == 3) {
                // Row 3, column 5, for numbers 50 to 59. If two entries fall in the same cell,
                // each one sets the image, the stored number and the listener again, so the later
                // entry is the one shown, while both are added to Linea3.
                n3_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_5=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_5verde) {
                            linea3_5verde=true;
                            n3_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_5));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_5));
                            linea3_5verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 6 && filaN == 3) {
                // Row 3, column 6, for numbers 60 to 69. The line sound and the bingo test here
                // are the same as in every other row 3 cell, because they depend only on the
                // shared flags.
                n3_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_6=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_6verde) {
                            linea3_6verde=true;
                            n3_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_6));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_6));
                            linea3_6verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 7 && filaN == 3) {
                // Row 3, column 7, for numbers 70 to 79. Its listener changes only linea3_7verde
                // in this fragment and the row 3 state on MainActivity.
                n3_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_7=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_7verde) {
                            linea3_7verde=true;
                            n3_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_7));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_7));
                            linea3_7verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            } else if (columnaN == 8 && filaN == 3) {
                // Row 3, column 8, the last column. It receives 80 to 89 and also every number
                // whose tens digit 9 was folded to column 8, such as 90.
                n3_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea3_8=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea3.add(miNumeroCarton);
                n3_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea3_8verde) {
                            linea3_8verde=true;
                            n3_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_8));
                            MainActivity.numerosVerdesEnLinea3++;
                            if (MainActivity.numerosVerdesEnLinea3==5) {
                                MainActivity.Linea3Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea4Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea3<5) MainActivity.Linea3Completa=false;
                            }
                        } else {
                            n3_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_8));
                            linea3_8verde=false;
                            MainActivity.numerosVerdesEnLinea3--;
                            MainActivity.Linea3Completa=false;
                        }
                    }
                });

            }


        /*******************************************************************************************/
            if (columnaN == 0 && filaN == 4) {
                // First cell of row 4, for numbers 0 to 9 at list index 1, 4, 7 and so on. From
                // here on the row 4 cells mirror row 3 but use numerosVerdesEnLinea4,
                // Linea4Completa and MainActivity.Linea4, so marks in one row never change the
                // count of another.
                n4_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_0=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_0verde) {
                            linea4_0verde=true;
                            n4_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_0));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                // Row 4 is tested against rows 0 to 3 and row 5. It leaves out its
                                // own flag, which was just set true and would otherwise always
                                // block the line sound.
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    // Bingo from row 4 needs rows 3 and 5 complete. For example,
                                    // if rows 3 and 5 are complete and a line has already been
                                    // called, the fifth mark here plays a bingo clip.
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_0));
                            linea4_0verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 1 && filaN == 4) {
                // Row 4, column 1, for numbers 10 to 19. Unmarking here lowers the shared row 4
                // count and clears Linea4Completa.
                n4_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_1=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_1verde) {
                            linea4_1verde=true;
                            n4_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_1));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_1));
                            linea4_1verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 2 && filaN == 4) {
                // Row 4, column 2, for numbers 20 to 29, with linea4_2 and linea4_2verde as its
                // number and marked flag.
                n4_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_2=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_2verde) {
                            linea4_2verde=true;
                            n4_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_2));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_2));
                            linea4_2verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 3 && filaN == 4) {
                // Row 4, column 3, for numbers 30 to 39. A tap that brings the row 4 count to five
                // runs the same line or bingo tests as the other cells in this row.
                n4_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_3=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_3verde) {
                            linea4_3verde=true;
                            n4_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_3));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_3));
                            linea4_3verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 4 && filaN == 4) {
                // Row 4, column 4, for numbers 40 to 49. Marking reads linea4_4 at the time of the
                // tap, so it shows the marked image of the number last placed in this cell.
                n4_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_4=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_4verde) {
                            linea4_4verde=true;
                            n4_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_4));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_4));
                            linea4_4verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 5 && filaN == 4) {
                // Row 4, column 5, for numbers 50 to 59.
                n4_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_5=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_5verde) {
                            linea4_5verde=true;
                            n4_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_5));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_5));
                            linea4_5verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 6 && filaN == 4) {
                // Row 4, column 6, for numbers 60 to 69. Marks here add to numerosVerdesEnLinea4
                // and leave the row 3 and row 5 counts alone.
                n4_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_6=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_6verde) {
                            linea4_6verde=true;
                            n4_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_6));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_6));
                            linea4_6verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            } else if (columnaN == 7 && filaN == 4) {
                // Row 4, column 7, for numbers 70 to 79.
                n4_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_7=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_7verde) {
                            linea4_7verde=true;
                            n4_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_7));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_7));
                            linea4_7verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            }  else if (columnaN == 8 && filaN == 4) {
                // Row 4, column 8, for 80 to 89 and the folded tens digit 9, such as 90.
                n4_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea4_8=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea4.add(miNumeroCarton);
                n4_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea4_8verde) {
                            linea4_8verde=true;
                            n4_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_8));
                            MainActivity.numerosVerdesEnLinea4++;
                            if (MainActivity.numerosVerdesEnLinea4==5) {
                                MainActivity.Linea4Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea4<5) MainActivity.Linea4Completa=false;
                            }
                        } else {
                            n4_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_8));
                            linea4_8verde=false;
                            MainActivity.numerosVerdesEnLinea4--;
                            MainActivity.Linea4Completa=false;
                        }
                    }
                });

            }


        /*******************************************************************************************/
            if (columnaN == 0 && filaN == 5) {
                // First cell of row 5, for numbers 0 to 9 at list index 2, 5, 8 and so on. The row
                // 5 cells use numerosVerdesEnLinea5, Linea5Completa and MainActivity.Linea5, and
                // they complete the card together with rows 3 and 4.
                n5_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_0=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_0verde) {
                            linea5_0verde=true;
                            n5_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_0));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                // Row 5 is tested against rows 0 to 4, leaving out its own flag,
                                // which was set true just above.
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    // Bingo from row 5 needs rows 3 and 4 complete. So whichever
                                    // of the three rows is finished last, its listener finds the
                                    // other two flags set and plays the bingo clip.
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_0));
                            linea5_0verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            }  else if (columnaN == 1 && filaN == 5) {
                // Row 5, column 1, for numbers 10 to 19.
                n5_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_1=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_1verde) {
                            linea5_1verde=true;
                            n5_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_1));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_1));
                            linea5_1verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            }  else if (columnaN == 2 && filaN == 5) {
                // Row 5, column 2, for numbers 20 to 29, with linea5_2 and linea5_2verde as its
                // number and marked flag.
                n5_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_2=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_2verde) {
                            linea5_2verde=true;
                            n5_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_2));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_2));
                            linea5_2verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            }  else if (columnaN == 3 && filaN == 5) {
                // Row 5, column 3, for numbers 30 to 39.
                n5_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_3=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_3verde) {
                            linea5_3verde=true;
                            n5_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_3));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_3));
                            linea5_3verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            }  else if (columnaN == 4 && filaN == 5) {
                // Row 5, column 4, for numbers 40 to 49. Unmarking here clears Linea5Completa, so
                // a later bingo test from row 3 or row 4 fails until row 5 reaches five marks
                // again.
                n5_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_4=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_4verde) {
                            linea5_4verde=true;
                            n5_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_4));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_4));
                            linea5_4verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            } else if (columnaN == 5 && filaN == 5) {
                // Row 5, column 5, for numbers 50 to 59.
                n5_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_5=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_5verde) {
                            linea5_5verde=true;
                            n5_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_5));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_5));
                            linea5_5verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            } else if (columnaN == 6 && filaN == 5) {
                // Row 5, column 6, for numbers 60 to 69.
                n5_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_6=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_6verde) {
                            linea5_6verde=true;
                            n5_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_6));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_6));
                            linea5_6verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            } else if (columnaN == 7 && filaN == 5) {
                // Row 5, column 7, for numbers 70 to 79.
                n5_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_7=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_7verde) {
                            linea5_7verde=true;
                            n5_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_7));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_7));
                            linea5_7verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            } else if (columnaN == 8 && filaN == 5) {
                // Row 5, column 8, for 80 to 89 and the folded tens digit 9, the last cell the
                // loop can match.
                n5_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                linea5_8=numeroN;
                miNumeroCarton = new NumeroCarton(columnaN,filaN,false,numeroN);
                MainActivity.Linea5.add(miNumeroCarton);
                n5_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!linea5_8verde) {
                            linea5_8verde=true;
                            n5_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_8));
                            MainActivity.numerosVerdesEnLinea5++;
                            if (MainActivity.numerosVerdesEnLinea5==5) {
                                MainActivity.Linea5Completa = true;
                                if ((!Principal.Han_cantado_linea && !MainActivity.Linea0Completa && !MainActivity.Linea1Completa && !MainActivity.Linea2Completa && !MainActivity.Linea3Completa && !MainActivity.Linea4Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) ReproducirSonidoBingo();
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea5<5) MainActivity.Linea5Completa=false;
                            }
                        } else {
                            n5_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_8));
                            linea5_8verde=false;
                            MainActivity.numerosVerdesEnLinea5--;
                            MainActivity.Linea5Completa=false;
                        }
                    }
                });

            }


        /*******************************************************************************************/

        }




    }

    /**
     * Plays one of three bingo clips chosen at random. When Principal.pantallaElegida is true it
     * first pauses MainActivity's thread and brings back that screen's controls. Otherwise it only
     * plays the clip. Unlike the line method, it does not change any called-line state.
     */
    public void ReproducirSonidoBingo() {
        int aleatorio;
        Random objetoRandom = new Random();
        aleatorio = objetoRandom.nextInt(3);
        // el valor esta comprendido de 0 a 2

        if (Principal.pantallaElegida==true) {
            // Pauses the thread that MainActivity keeps in miHilo, then sets playpulsado to 2 and
            // shows the play25 image on play_pause, so that screen's state matches the paused
            // thread.
            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado=2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);
            // This line and the next three make the stop, salidos, menucartones and botonajustes
            // views visible again on MainActivity.
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);
            if (aleatorio == 0) {
                // The player is created from the application context, so it does not keep a
                // reference to the activity while the clip plays. It starts at once and releases
                // itself on completion, so no code has to release it later.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b1);
                mediaPlayer.start();
                // The completion listener is attached after start, which still catches the end of
                // the clip because playback completes asynchronously.
                mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (aleatorio == 1) {
                mediaPlayer=MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }

                });
            } else if (aleatorio == 2) {
                mediaPlayer=MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b3);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }

                });
            }
        } else {
            // When pantallaElegida is false, the same three clips are chosen by the same random
            // value, but no MainActivity field or view is touched.
            if (aleatorio == 0) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b1);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (aleatorio == 1) {
                mediaPlayer=MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }

                });
            } else if (aleatorio == 2) {
                mediaPlayer=MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b3);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new OnCompletionListener(){
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }

                });
            }



        }

    }

    /**
     * Plays one of two line clips chosen at random and records that a line has been called. The
     * check box that shows this is on MainActivity or on Main3Activity, chosen by
     * Principal.pantallaElegida. When that flag is true it also pauses MainActivity's thread and
     * shows its controls, as the bingo method does.
     */
    public void ReproducirSonidoLinea() {
        int aleatorio;
        Random objetoRandom = new Random();
        aleatorio = objetoRandom.nextInt(2);
        // el valor esta comprendido de 0 a 1
        if (Principal.pantallaElegida == true) {
            // Pausing the thread and showing the controls happen before the clip starts, in the
            // same order as in ReproducirSonidoBingo.
            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado=2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);
            /***********Checkbox ya cantado LINEA*******************************/
            MainActivity.checkBoxLineaCantada.setChecked(true);
            // Once Han_cantado_linea is true, every cell listener's line test fails, so completing
            // any further row can only lead to the bingo clip.
            Principal.Han_cantado_linea = true;
            /*********************************************************************/
            if (aleatorio == 0) {
                // l1 and l2 are the two line clips chosen by aleatorio. Each player is created
                // from the application context and releases itself when its clip ends.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l1);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (aleatorio == 1) {
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l2);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }

        } else {
            /***********Checkbox ya cantado LINEA*******************************/
            Main3Activity.checkBoxLineaCantada.setChecked(true);
            // The Main3Activity path records the called line in the same Principal flag, so the
            // listeners behave the same whichever screen is in use.
            Principal.Han_cantado_linea = true;
            /*********************************************************************/
            if (aleatorio == 0) {
                // The same two clips play here as in the MainActivity path, without pausing any
                // thread or changing any MainActivity view.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l1);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (aleatorio == 1) {
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l2);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        }
    }

}
