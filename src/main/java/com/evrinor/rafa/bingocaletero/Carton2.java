/*
 * Shows one bingo card as a three-by-nine grid of image cells and lets the player mark and unmark
 * its numbers by tapping. onCreateView binds the cells, then either asks NumeroCarton for fresh
 * numbers or reuses MainActivity.Carton_0_Actual. CreaCarton0 gives each number a row and a
 * column, and ImprimeCarton0CadaNumeroEnSuSitio resets the grid and the shared row state in
 * MainActivity, draws the numbers and attaches a toggle listener to each filled cell. Each tap
 * updates a per-row counter in MainActivity, and a row reaching five marks may call
 * ReproducirSonidoLinea or ReproducirSonidoBingo, which play a random clip.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Grid state is kept in instance fields, but the row lists, tallies and completion flags live in
 * static fields of MainActivity. Whichever instance last runs ImprimeCarton0CadaNumeroEnSuSitio
 * therefore owns those shared values.
 */
public class Carton2 extends Fragment {

    /**
     * Cell views are named n<row>_<column>, giving three rows of nine columns, and are bound in
     * onCreateView. They stay null until then, so placement and the listeners may only run after
     * the view is inflated.
     */
    ImageView
            n0_0, n0_1, n0_2, n0_3, n0_4, n0_5, n0_6, n0_7, n0_8,
            n1_0, n1_1, n1_2, n1_3, n1_4, n1_5, n1_6, n1_7, n1_8,
            n2_0, n2_1, n2_2, n2_3, n2_4, n2_5, n2_6, n2_7, n2_8;

    /**
     * This list is static, so every instance of this class shares it.
     * ImprimeCarton0CadaNumeroEnSuSitio replaces it with the list it places and also stores that
     * object in MainActivity.Carton_0_Actual, so afterwards both names refer to one list.
     */
    public static ArrayList<NumeroCarton> ListaAColocar=new ArrayList<NumeroCarton>();

    /**
     * Mark flags for row 0, one per column. A flag is true while its cell shows the green image
     * and is counted in MainActivity.numerosVerdesEnLinea0. Each listener reads and flips its own
     * flag, so a second tap undoes the first.
     */
    boolean linea0_0verde, linea0_1verde, linea0_2verde, linea0_3verde, linea0_4verde, linea0_5verde, linea0_6verde,
            linea0_7verde, linea0_8verde;

    /**
     * Row 1 flags, paired with MainActivity.numerosVerdesEnLinea1 in the same way. A flag and the
     * counter must always change together, or the five-mark test stops matching what the grid
     * shows.
     */
    boolean linea1_0verde, linea1_1verde, linea1_2verde, linea1_3verde, linea1_4verde, linea1_5verde, linea1_6verde,
            linea1_7verde, linea1_8verde;

    /**
     * Row 2 flags, counted in MainActivity.numerosVerdesEnLinea2. Like the other flags they are
     * cleared only in onCreateView, not during placement.
     */
    boolean linea2_0verde, linea2_1verde, linea2_2verde, linea2_3verde, linea2_4verde, linea2_5verde, linea2_6verde,
            linea2_7verde, linea2_8verde;

    /**
     * Number drawn in each row 0 cell. The listeners read these fields at tap time to pick the
     * plain or green image. The loop variable numN cannot be captured by the anonymous listeners
     * because it is reassigned on every iteration.
     */
    int linea0_0, linea0_1, linea0_2, linea0_3, linea0_4, linea0_5, linea0_6, linea0_7, linea0_8;
    /**
     * Row 1 numbers, written only for cells that receive a number during placement.
     */
    int linea1_0, linea1_1, linea1_2, linea1_3, linea1_4, linea1_5, linea1_6, linea1_7, linea1_8;
    /**
     * Row 2 numbers. Each one pairs with the flag of the same suffix, for example linea2_4 with
     * linea2_4verde.
     */
    int linea2_0, linea2_1, linea2_2, linea2_3, linea2_4, linea2_5, linea2_6, linea2_7, linea2_8;

    /**
     * Scratch entry reused across the placement loop. Each branch stores a new NumeroCarton here
     * and adds it to the matching MainActivity row list, so the field ends up pointing at the last
     * entry added.
     */
    NumeroCarton miNumeroCarton;
    int miContador;

    /**
     * Player for the line clips started by ReproducirSonidoLinea. Each call overwrites it with a
     * new player, which its completion listener releases, so after a clip ends this field refers
     * to a released instance.
     */
    public MediaPlayer mediaPlayer2;
    /**
     * Player for the bingo clips started by ReproducirSonidoBingo. It is handled the same way:
     * replaced on each call and released by its own completion listener.
     */
    public MediaPlayer mediaPlayer;

    public MediaPlayer mediaPlayer4;
    public MediaPlayer mediaPlayer3;

    /**
     * Root of the inflated layout, kept so that the cell lookups in onCreateView can search it.
     */
    View view;

    /**
     * Builds the card each time the view is created: it inflates the layout, clears the mark
     * flags, binds the 27 cells, then fills them from MainActivity.Carton_0_Actual. The flags must
     * be cleared here because the fragment instance, and with it these fields, can outlive a
     * destroyed view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_carton2, container, false);

        // Every mark starts false, so the first tap on any cell marks it. The matching shared
        // counters are zeroed later, during placement, which keeps flags and counters in step.
        linea0_0verde = false;
        linea0_1verde = false;
        linea0_2verde = false;
        linea0_3verde = false;
        linea0_4verde = false;
        linea0_5verde = false;
        linea0_6verde = false;
        linea0_7verde = false;
        linea0_8verde = false;

        linea1_0verde = false;
        linea1_1verde = false;
        linea1_2verde = false;
        linea1_3verde = false;
        linea1_4verde = false;
        linea1_5verde = false;
        linea1_6verde = false;
        linea1_7verde = false;
        linea1_8verde = false;

        linea2_0verde = false;
        linea2_1verde = false;
        linea2_2verde = false;
        linea2_3verde = false;
        linea2_4verde = false;
        linea2_5verde = false;
        linea2_6verde = false;
        linea2_7verde = false;
        linea2_8verde = false;

        // All cells must be bound before CreaCarton0 runs, because placement sets an image and
        // clickability on every one of them.
        n0_0 = view.findViewById(R.id.n0_0);
        n1_0 = view.findViewById(R.id.n1_0);
        n2_0 = view.findViewById(R.id.n2_0);

        n0_1 = view.findViewById(R.id.n0_1);
        n1_1 = view.findViewById(R.id.n1_1);
        n2_1 = view.findViewById(R.id.n2_1);

        n0_2 = view.findViewById(R.id.n0_2);
        n1_2 = view.findViewById(R.id.n1_2);
        n2_2 = view.findViewById(R.id.n2_2);

        n0_3 = view.findViewById(R.id.n0_3);
        n1_3 = view.findViewById(R.id.n1_3);
        n2_3 = view.findViewById(R.id.n2_3);

        n0_4 = view.findViewById(R.id.n0_4);
        n1_4 = view.findViewById(R.id.n1_4);
        n2_4 = view.findViewById(R.id.n2_4);

        n0_5 = view.findViewById(R.id.n0_5);
        n1_5 = view.findViewById(R.id.n1_5);
        n2_5 = view.findViewById(R.id.n2_5);

        n0_6 = view.findViewById(R.id.n0_6);
        n1_6 = view.findViewById(R.id.n1_6);
        n2_6 = view.findViewById(R.id.n2_6);

        n0_7 = view.findViewById(R.id.n0_7);
        n1_7 = view.findViewById(R.id.n1_7);
        n2_7 = view.findViewById(R.id.n2_7);

        n0_8 = view.findViewById(R.id.n0_8);
        n1_8 = view.findViewById(R.id.n1_8);
        n2_8 = view.findViewById(R.id.n2_8);


        // MainActivity.reinicioCartones chooses between dealing a new card and redrawing the
        // current one. Either way the numbers pass through CreaCarton0, so rows and columns are
        // recomputed from the numbers alone.
        if (MainActivity.reinicioCartones) {
            // The new numbers are stored in MainActivity before drawing, so the shared list
            // describes the card that is shown.
            MainActivity.Carton_0_Actual = NumeroCarton.DameNumerosCarton();
            CreaCarton0(MainActivity.Carton_0_Actual);
        } else {
            // On the redraw path only the numbers of the stored list are read. Any row or column
            // already held in its entries is ignored and computed again.
            CreaCarton0(MainActivity.Carton_0_Actual);
        }

        return view;
    }

    /**
     * Turns a list of numbers into placed entries. The column is the tens digit, capped at 8. The
     * row simply cycles 0, 1, 2 in list order, so the layout depends on the order the numbers
     * arrive in. Example: 7, 23, 41, 58, 90 become (row 0, col 0), (1, 2), (2, 4), (0, 5) and (1,
     * 8). The result goes straight to ImprimeCarton0CadaNumeroEnSuSitio.
     */
    public void CreaCarton0(ArrayList<NumeroCarton> ArgumentoArrayListCarton0) {

        // A new list is built instead of editing the argument, because placement clears
        // MainActivity.Carton_0_Actual, and that list is normally the argument itself.
        ArrayList<NumeroCarton> diccionarionumerosarray = new ArrayList<NumeroCarton>();

        int colN, filN, numN;
        // j is the row cursor and starts at 0, so the first number always goes to row 0.
        int j = 0, sumaindex, decenas;

        // An empty argument produces an empty list. The grid is then still reset to the common
        // image and the shared row state zeroed, and no cell becomes clickable.
        for (int i = 0; i < ArgumentoArrayListCarton0.size(); i++) {

            // the row cycles 0, 1, 2; the column comes from the tens digit (90 goes with the 80s)
            filN = j;
            numN = ArgumentoArrayListCarton0.get(i).numeroN;

            // Integer division keeps the tens digit. For example 37 / 10 = 3 puts 37 in column 3,
            // and values 0 to 9 give 0, so they go to column 0.
            decenas = ArgumentoArrayListCarton0.get(i).numeroN / 10;
            // The cap keeps every value from 0 to 99 inside the nine columns. A value of 100 or
            // more gives a column above 8, and placement matches no cell for it.
            if (decenas == 9) decenas = 8;
            colN = decenas;

            // Advances the row cursor with wrap-around: 0 becomes 1, 1 becomes 2, and 2 becomes 3,
            // which resets to 0. With fifteen numbers each row therefore receives exactly five,
            // which is the count the listeners test for.
            sumaindex = j + 1;
            if (sumaindex == 3) sumaindex = 0;
            j = sumaindex;

            // Each number gets a fresh entry, so no object from the input list is shared with the
            // list passed on.
            NumeroCarton miNumeroCarton = new NumeroCarton(filN, colN, false, numN);

            diccionarionumerosarray.add(miNumeroCarton);

        }

        // Placement follows immediately, and this method keeps no state of its own.
        ImprimeCarton0CadaNumeroEnSuSitio(diccionarionumerosarray);

    }

    /**
     * Draws placed entries onto the grid and rebuilds this card's shared state in MainActivity. It
     * resets every cell, clears the row lists, flags and counters, then draws each number in its
     * cell and attaches a listener that toggles the mark. Precondition: the argument must not be
     * the same object as MainActivity.Carton_0_Actual, because that list is cleared before the
     * loop reads it.
     */
    public void ImprimeCarton0CadaNumeroEnSuSitio(ArrayList<NumeroCarton> ArrayListAColocarNumeros) {

        // From here on, the static list, MainActivity.Carton_0_Actual and the argument are one
        // object.
        ListaAColocar = ArrayListAColocarNumeros;

        // Clearing first empties the previous list, which is the list CreaCarton0 received when it
        // is the caller. The new list then takes its place.
        MainActivity.Carton_0_Actual.clear();
        MainActivity.Carton_0_Actual = ListaAColocar;


        // Every cell first gets the image that NumeroCarton returns for 100. Cells that receive no
        // number in the loop below keep that image.
        n0_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        n0_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n1_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        n2_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));

        // All cells start non-clickable. Calling setOnClickListener in the loop makes a view
        // clickable again, so only cells that receive a number respond to taps.
        n0_0.setClickable(false);
        n1_0.setClickable(false);
        n2_0.setClickable(false);

        n0_1.setClickable(false);
        n1_1.setClickable(false);
        n2_1.setClickable(false);

        n0_2.setClickable(false);
        n1_2.setClickable(false);
        n2_2.setClickable(false);

        n0_3.setClickable(false);
        n1_3.setClickable(false);
        n2_3.setClickable(false);

        n0_4.setClickable(false);
        n1_4.setClickable(false);
        n2_4.setClickable(false);

        n0_5.setClickable(false);
        n1_5.setClickable(false);
        n2_5.setClickable(false);

        n0_6.setClickable(false);
        n1_6.setClickable(false);
        n2_6.setClickable(false);

        n0_7.setClickable(false);
        n1_7.setClickable(false);
        n2_7.setClickable(false);

        n0_8.setClickable(false);
        n1_8.setClickable(false);
        n2_8.setClickable(false);

        // Resets the completion flags for this card's three rows only. Linea3Completa to
        // Linea5Completa are also read by the listeners, but this code leaves them as they are.
        MainActivity.Linea0Completa = false;
        MainActivity.Linea1Completa = false;
        MainActivity.Linea2Completa = false;

        // The row lists are rebuilt from scratch, so each holds one entry per number placed in
        // that row during this pass.
        MainActivity.Linea0.clear();
        MainActivity.Linea1.clear();
        MainActivity.Linea2.clear();

        // Counters start at zero to match the mark flags cleared in onCreateView. The listeners
        // count up from here, and a row counts as complete at exactly five.
        MainActivity.numerosVerdesEnLinea0 = 0;
        MainActivity.numerosVerdesEnLinea1 = 0;
        MainActivity.numerosVerdesEnLinea2 = 0;


        int colN, filN, numN;

        // Each entry is routed to its cell by an if-else chain over all 27 row and column pairs.
        // An entry outside rows 0 to 2 or columns 0 to 8 matches no branch: it is not drawn, not
        // added to a row list and gets no listener. If two entries share a cell, both enter the
        // row list, but the later one replaces the cell's image, number and listener.
        for (int i = 0; i < ListaAColocar.size(); i++) {

            // filaN and columnaN are read back from the entries that CreaCarton0 built.
            filN = ListaAColocar.get(i).filaN;
            colN = ListaAColocar.get(i).columnaN;
            numN = ListaAColocar.get(i).numeroN;
            miContador = i;

            // Row 0, column 0: numbers below 10 land here when their list position falls on row 0.
            if (colN == 0 && filN == 0) {
                n0_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                // Saved in a field so that the listener below can redraw this number in either
                // colour when the cell is tapped.
                linea0_0 = numN;

                // A separate entry goes into MainActivity.Linea0, the shared list of row 0's
                // numbers.
                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                // Toggle listener: the first tap marks the cell green and counts it, and the next
                // tap restores the plain image and uncounts it. All 27 listeners follow this
                // pattern and differ only in the cell, its fields, and the row counter and flags
                // they touch.
                n0_0.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Unmarked cell: switch to the green image, set the flag and count one
                        // more mark for row 0.
                        if (!linea0_0verde) {
                            n0_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_0));
                            linea0_0verde = true;
                            MainActivity.numerosVerdesEnLinea0++;
                            // A count of exactly five means the row has just become complete.
                            // Example: with four cells of row 0 already marked, this tap raises
                            // the counter from 4 to 5 and enters this branch.
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                // A line is announced only if none has been announced yet and no
                                // other row flag is set, whether for this card's rows or
                                // Linea3Completa to Linea5Completa. The first full row wins; once
                                // Principal.Han_cantado_linea is true, no later row can trigger a
                                // line. If any other flag is set, only the bingo test below runs.
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    // Otherwise a bingo needs the other two rows of this card to
                                    // be complete. Example: rows 1 and 2 are done and a line was
                                    // already announced, so completing row 0 lands here and plays
                                    // a bingo clip.
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                // A count below five keeps the row incomplete. A count above five,
                                // which can only happen if the row holds more than five numbers,
                                // leaves the flag unchanged.
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            // Marked cell: restore the plain image and uncount it. The row can no
                            // longer be complete, so its flag is cleared whatever the count was.
                            n0_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_0));
                            linea0_0verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 1 && filN == 0) {
                // Row 0, column 1 holds numbers 10 to 19 whose list position falls on row 0. This
                // block mirrors the column 0 block but uses the _1 fields.
                n0_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_1 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_1verde) {
                            n0_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_1));
                            linea0_1verde = true;
                            MainActivity.numerosVerdesEnLinea0++;
                            // Every row 0 cell shares numerosVerdesEnLinea0, so completing the row
                            // from this cell runs the same line and bingo tests.
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_1));
                            linea0_1verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 2 && filN == 0) {
                // Numbers 20 to 29 reach row 0, column 2. Example: 24 / 10 = 2, and if 24 is the
                // 1st, 4th, 7th, 10th or 13th number in the list, it gets row 0.
                n0_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_2 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_2verde) {
                            n0_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_2));
                            linea0_2verde = true;
                            MainActivity.numerosVerdesEnLinea0++;
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                // Row 0's line test skips its own flag and checks Linea1Completa
                                // and Linea2Completa, the other rows of this card, plus the three
                                // further flags.
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_2));
                            linea0_2verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 3 && filN == 0) {
                // Row 0, column 3, for numbers 30 to 39.
                n0_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_3 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_3verde) {
                            // In this block the flag is set before the image changes. Both happen
                            // before the counter moves, so the order makes no difference to the
                            // outcome.
                            linea0_3verde = true;
                            n0_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_3));
                            MainActivity.numerosVerdesEnLinea0++;
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_3));
                            linea0_3verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 4 && filN == 0) {
                // Row 0, column 4, for numbers 40 to 49.
                n0_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_4 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_4verde) {
                            linea0_4verde = true;
                            n0_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_4));
                            MainActivity.numerosVerdesEnLinea0++;
                            // All row 0 cells feed the same counter, so it does not matter which
                            // of the row's five cells is tapped last.
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_4));
                            linea0_4verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 5 && filN == 0) {
                // Row 0, column 5, for numbers 50 to 59.
                n0_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_5 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_5verde) {
                            linea0_5verde = true;
                            n0_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_5));

                            // Marks from any row 0 cell add to one tally held statically in
                            // MainActivity, not to a per-instance count.
                            MainActivity.numerosVerdesEnLinea0++;
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_5));
                            linea0_5verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 6 && filN == 0) {
                // Row 0, column 6, for numbers 60 to 69.
                n0_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_6 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_6verde) {
                            linea0_6verde = true;
                            n0_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_6));
                            MainActivity.numerosVerdesEnLinea0++;
                            // Example: marks in columns 0, 2, 5 and 7 of row 0 bring the counter
                            // to 4, so tapping this cell makes it 5 and completes the row.
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_6));
                            linea0_6verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 7 && filN == 0) {
                // Row 0, column 7, for numbers 70 to 79.
                n0_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_7 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_7verde) {
                            linea0_7verde = true;
                            n0_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_7));
                            MainActivity.numerosVerdesEnLinea0++;
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            // Unmarking after a line has been announced returns the counter to 4
                            // and clears Linea0Completa. Principal.Han_cantado_linea stays true,
                            // so completing the row again can only reach the bingo test, not
                            // announce a second line.
                            n0_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_7));
                            linea0_7verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });

            } else if (colN == 8 && filN == 0) {
                // Row 0, column 8 takes 80 to 89 and also 90, which CreaCarton0 folds into this
                // column.
                n0_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea0_8 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea0.add(miNumeroCarton);

                n0_8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea0_8verde) {
                            linea0_8verde = true;
                            n0_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_8));
                            MainActivity.numerosVerdesEnLinea0++;
                            // Completing row 0 here can also be the last step of a bingo, if rows
                            // 1 and 2 are already complete.
                            if (MainActivity.numerosVerdesEnLinea0 == 5) {
                                MainActivity.Linea0Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea1Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea1Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea0 < 5) {
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        } else {
                            n0_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_8));
                            linea0_8verde = false;
                            MainActivity.numerosVerdesEnLinea0--;
                            MainActivity.Linea0Completa = false;
                        }
                    }
                });


            } else if (colN == 0 && filN == 1) {
                // Row 1 starts here. These nine branches write the linea1_ fields and add to
                // MainActivity.Linea1, and their listeners count in numerosVerdesEnLinea1.
                n1_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_0 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                // Example: if the second number in the list is 5, it lands at row 1, column 0 and
                // its entry goes to MainActivity.Linea1.
                MainActivity.Linea1.add(miNumeroCarton);

                n1_0.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_0verde) {
                            linea1_0verde = true;
                            n1_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_0));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                // For row 1, the line test checks Linea0Completa and
                                // Linea2Completa instead of its own flag, and the bingo test below
                                // requires rows 0 and 2.
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_0));
                            linea1_0verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 1 && filN == 1) {
                // Row 1, column 1 holds numbers 10 to 19 in list positions 2, 5, 8, 11 or 14,
                // counting from one.
                n1_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_1 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_1verde) {
                            linea1_1verde = true;
                            n1_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_1));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                // Tapping a row 1 cell leaves the row 0 and row 2 counters
                                // untouched; each row is tallied independently.
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_1));
                            linea1_1verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 2 && filN == 1) {
                // Row 1, column 2, for numbers 20 to 29.
                n1_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_2 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_2verde) {
                            linea1_2verde = true;
                            n1_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_2));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        // Bingo is only checked when a row completes, so the rows
                                        // can finish in any order. Example: row 0 completes first
                                        // and announces the line, row 2 completes next and finds
                                        // row 1 missing, and completing row 1 last reaches this
                                        // call.
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_2));
                            linea1_2verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 3 && filN == 1) {
                // Row 1, column 3, for numbers 30 to 39.
                n1_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_3 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_3verde) {
                            linea1_3verde = true;
                            n1_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_3));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            // The listener redraws from linea1_3, which placement wrote before
                            // attaching the listener, so it always shows this cell's own number.
                            n1_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_3));
                            linea1_3verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 4 && filN == 1) {
                // Row 1, column 4, for numbers 40 to 49.
                n1_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_4 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_4verde) {
                            linea1_4verde = true;
                            n1_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_4));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                // The completion flag is set before the line and bingo tests run,
                                // so a later tap on another row sees this row as complete.
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_4));
                            linea1_4verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 5 && filN == 1) {
                // Row 1, column 5, for numbers 50 to 59.
                n1_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_5 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_5verde) {
                            linea1_5verde = true;
                            n1_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_5));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                // A tap that leaves the count at one to four keeps Linea1Completa
                                // false. Example: going from 2 marks to 3 lands here.
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_5));
                            linea1_5verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 6 && filN == 1) {
                // Row 1, column 6, for numbers 60 to 69.
                n1_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_6 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_6verde) {
                            linea1_6verde = true;
                            n1_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_6));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            // Unmarking always clears Linea1Completa, so a bingo test run from
                            // another row afterwards fails until this cell is marked again.
                            n1_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_6));
                            linea1_6verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 7 && filN == 1) {
                // Row 1, column 7, for numbers 70 to 79.
                n1_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_7 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_7verde) {
                            linea1_7verde = true;
                            n1_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_7));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        // If rows 0 and 2 are already complete, completing row 1
                                        // here triggers the bingo clip, whether or not a line was
                                        // announced earlier.
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_7));
                            linea1_7verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 8 && filN == 1) {
                // Row 1, column 8, for numbers 80 to 90.
                n1_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea1_8 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea1.add(miNumeroCarton);

                n1_8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea1_8verde) {
                            linea1_8verde = true;
                            n1_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_8));
                            MainActivity.numerosVerdesEnLinea1++;
                            if (MainActivity.numerosVerdesEnLinea1 == 5) {
                                MainActivity.Linea1Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea2Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea2Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea1 < 5) {
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        } else {
                            n1_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_8));
                            linea1_8verde = false;
                            MainActivity.numerosVerdesEnLinea1--;
                            MainActivity.Linea1Completa = false;
                        }
                    }
                });

            } else if (colN == 0 && filN == 2) {
                // Row 2 starts here. These branches write the linea2_ fields, add to
                // MainActivity.Linea2, and their listeners count in numerosVerdesEnLinea2.
                n2_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_0 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                // Example: the third number in the list always falls on row 2, so a 3 in that
                // position lands at row 2, column 0.
                MainActivity.Linea2.add(miNumeroCarton);

                n2_0.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_0verde) {
                            linea2_0verde = true;
                            n2_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_0));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                // For row 2, the line test checks Linea0Completa and
                                // Linea1Completa, and the bingo test requires both of those rows.
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_0));
                            linea2_0verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 1 && filN == 2) {
                // Row 2, column 1 holds numbers 10 to 19 in list positions 3, 6, 9, 12 or 15,
                // counting from one.
                n2_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_1 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_1verde) {
                            linea2_1verde = true;
                            n2_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_1));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                // Row 2 completes at its fifth mark, just like the other rows,
                                // because all three rows compare their counters against the same
                                // fixed value.
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_1));
                            linea2_1verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 2 && filN == 2) {
                // Row 2, column 2, for numbers 20 to 29.
                n2_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_2 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_2verde) {
                            linea2_2verde = true;
                            n2_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_2));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_2));
                            linea2_2verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 3 && filN == 2) {
                // Row 2, column 3, for numbers 30 to 39.
                n2_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_3 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_3verde) {
                            linea2_3verde = true;
                            n2_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_3));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        // Example: rows 0 and 1 are complete and row 2 had four
                                        // marks; this tap makes five and plays a bingo clip
                                        // through ReproducirSonidoBingo.
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_3));
                            linea2_3verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 4 && filN == 2) {
                // Row 2, column 4, for numbers 40 to 49.
                n2_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_4 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_4verde) {
                            linea2_4verde = true;
                            n2_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_4));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_4));
                            linea2_4verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 5 && filN == 2) {
                // Row 2, column 5, for numbers 50 to 59.
                n2_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_5 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_5verde) {
                            linea2_5verde = true;
                            n2_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_5));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            // The counter goes down before the flag is cleared. Both changes
                            // finish within this tap, so no other listener can see them half done.
                            n2_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_5));
                            linea2_5verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 6 && filN == 2) {
                // Row 2, column 6, for numbers 60 to 69.
                n2_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_6 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_6verde) {
                            linea2_6verde = true;
                            n2_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_6));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_6));
                            linea2_6verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 7 && filN == 2) {
                // Row 2, column 7, for numbers 70 to 79.
                n2_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_7 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_7verde) {
                            linea2_7verde = true;
                            n2_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_7));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_7));
                            linea2_7verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });

            } else if (colN == 8 && filN == 2) {
                // Row 2, column 8, for numbers 80 to 90. This is the last branch; an entry
                // matching none of the 27 pairs is skipped.
                n2_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numN));
                linea2_8 = numN;

                miNumeroCarton = new NumeroCarton(colN, filN, false, numN);
                MainActivity.Linea2.add(miNumeroCarton);

                n2_8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (!linea2_8verde) {
                            linea2_8verde = true;
                            n2_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_8));
                            MainActivity.numerosVerdesEnLinea2++;
                            if (MainActivity.numerosVerdesEnLinea2 == 5) {
                                MainActivity.Linea2Completa = true;
                                if (!Principal.Han_cantado_linea &&
                                        (!MainActivity.Linea0Completa &&
                                                !MainActivity.Linea1Completa &&
                                                !MainActivity.Linea3Completa &&
                                                !MainActivity.Linea4Completa &&
                                                !MainActivity.Linea5Completa)) {
                                    ReproducirSonidoLinea();
                                } else {
                                    if (MainActivity.Linea0Completa && MainActivity.Linea1Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }
                            } else {
                                if (MainActivity.numerosVerdesEnLinea2 < 5) {
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        } else {
                            n2_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_8));
                            linea2_8verde = false;
                            MainActivity.numerosVerdesEnLinea2--;
                            MainActivity.Linea2Completa = false;
                        }
                    }
                });
            }
        }
    }

    /**
     * Plays one of three bingo clips at random. When Principal.pantallaElegida is true, it first
     * calls MainActivity.miHilo.suspenderhilo(), sets MainActivity.playpulsado to 2, swaps the
     * play_pause image and makes four MainActivity controls visible; otherwise it only plays. The
     * fragment must be attached, because getActivity() supplies the context.
     */
    public void ReproducirSonidoBingo() {

        Random rand = new Random();
        int AleatorioRango = 3;
        // nextInt(3) returns 0, 1 or 2, and each value matches one branch below, so exactly one
        // clip plays per call.
        int numero = rand.nextInt(AleatorioRango);

        // Both branches play the same clips. Only this one touches MainActivity's static controls,
        // which must already be set up when it runs.
        if (Principal.pantallaElegida) {

            // The suspend call and the control changes all happen before the clip starts.
            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado = 2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);


            if (numero == 0) {
                // MediaPlayer.create prepares the clip from the application context and returns
                // null if that fails, in which case start would throw.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b1);
                mediaPlayer.start();
                // The listener is attached after start and releases the player when the clip ends.
                // Each call therefore owns one player for the length of one clip.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // release frees the player's resources as soon as playback finishes.
                        mp.release();
                    }
                });
            } else if (numero == 1) {
                // Second bingo clip, with the same lifecycle as the first.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (numero == 2) {
                // Third bingo clip, chosen when nextInt returns 2.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b3);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        } else {
            // Other screen mode: the same random pick and clips, with no change to MainActivity's
            // controls or thread.
            if (numero == 0) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b1);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (numero == 1) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (numero == 2) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b3);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        }
    }



    /**
     * Announces a line: it records that a line has been sung and plays one of two clips at random.
     * The pantallaElegida branch also makes the same MainActivity pause and control changes as
     * ReproducirSonidoBingo and ticks MainActivity.checkBoxLineaCantada; the other branch ticks
     * Main3Activity.checkBoxLineaCantada instead.
     */
    public void ReproducirSonidoLinea() {

        Random rand = new Random();
        int AleatorioRango = 2; //si pones 5 te saldrá hasta el 4
        // A range of 2 gives 0 or 1, one value per line clip.
        int numero = rand.nextInt(AleatorioRango);


        if (Principal.pantallaElegida) {

            // The same pause and control updates as in the bingo method.
            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado = 2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);

            // The checkbox is ticked and the flag set before the clip plays. The flag is what
            // stops any row from announcing a second line.
            MainActivity.checkBoxLineaCantada.setChecked(true);
            // This is the only assignment to Han_cantado_linea in this class, and the class never
            // sets it back to false.
            Principal.Han_cantado_linea = true;


            if (numero == 0) {
                // Line clips use mediaPlayer2 while bingo clips use mediaPlayer, so starting one
                // kind does not overwrite the field holding the other.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l1);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (numero == 1) {
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l2);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        } else {

            // Main3Activity's checkbox is static and must exist whenever this branch runs, or the
            // call fails.
            Main3Activity.checkBoxLineaCantada.setChecked(true);
            Principal.Han_cantado_linea = true;

            // Clips are chosen as in the other branch; only the checkbox differs.
            if (numero == 0) {
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l1);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (numero == 1) {
                // Second line clip, released by its own completion listener like the first.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l2);
                mediaPlayer2.start();
                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        }
    }

}
