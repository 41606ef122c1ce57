/*
 * Shows one saved bingo card as a 3-by-9 grid of image buttons and lets the player tap numbers to
 * mark them green, playing a line or bingo clip when rows fill. onCreateView locks portrait,
 * inflates the layout, clears the 27 per-cell green flags, looks up the buttons and hands
 * Menu_cartones.Carton_0_Guardado to CreaCarton0. CreaCarton0 gives each number a row from its
 * position and a column from its tens. ImprimeCarton0CadaNumeroEnSuSitio then makes that list
 * MainActivity's current card, blanks and disables every cell, and resets MainActivity's row
 * lists, counters and complete flags. It then gives each occupied cell its image and a toggle
 * listener. The listeners share those static MainActivity counters and flags with
 * Principal.Han_cantado_linea, and call ReproducirSonidoLinea or ReproducirSonidoBingo, which also
 * pause MainActivity's thread and reveal its controls when Principal.pantallaElegida is true.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.Random;

/**
 * Per-cell state lives in parallel fields rather than arrays: for row R and column C, lineaR_C
 * keeps the number placed there, lineaR_CVerde says whether it is marked, and nR_C is the button
 * that shows it.
 */
public class Carton2soloImprimelo extends Fragment {

    /**
     * Set to the loop index for each entry placed by the fill, so after a 15-number card it holds
     * 14; an empty card leaves it unchanged.
     */
    int miContador = 0;
    /**
     * Scratch reference: each placed cell builds a fresh NumeroCarton into it and adds it to the
     * matching MainActivity row list, so after the fill it points at the last entry added.
     */
    NumeroCarton miNumeroCarton;
    /**
     * Static, so it is shared by every instance of this fragment and outlives any one view; each
     * fill replaces it with the row-assigned list from CreaCarton0, and
     * MainActivity.Carton_0_Actual is then pointed at the same list object.
     */
    public static ArrayList<NumeroCarton> ListaAColocar = new ArrayList<>();

    /**
     * Bingo clip player; ReproducirSonidoBingo reassigns it on every call, and the completion
     * listener releases the player that just finished, so after a clip ends this field refers to a
     * released player.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Line clip player, reassigned by ReproducirSonidoLinea on every call and released the same
     * way when its clip completes.
     */
    public MediaPlayer mediaPlayer2;
    public MediaPlayer mediaPlayer3;
    public MediaPlayer mediaPlayer4;

    /* Línea Verde */
    boolean linea0_0verde = false;
    /**
     * Row 0, column 0 pair: the int holds the number placed in that cell and is read by the cell's
     * listener to pick the plain or green image, and the boolean above it says whether the cell is
     * currently marked; the same pairing repeats for every row and column below.
     */
    int linea0_0;
    boolean linea0_1verde = false;
    int linea0_1;
    boolean linea0_2verde = false;
    int linea0_2;
    boolean linea0_3verde = false;
    int linea0_3;
    boolean linea0_4verde = false;
    int linea0_4;
    boolean linea0_5verde = false;
    int linea0_5;
    boolean linea0_6verde = false;
    int linea0_6;
    boolean linea0_7verde = false;
    int linea0_7;
    boolean linea0_8verde = false;
    int linea0_8;
    /**
     * Row 1 pairs, read and written only by the listeners of buttons n1_0 to n1_8 and reset in
     * onCreateView.
     */
    boolean linea1_0verde = false;
    int linea1_0;
    boolean linea1_1verde = false;
    int linea1_1;
    boolean linea1_2verde = false;
    int linea1_2;
    boolean linea1_3verde = false;
    int linea1_3;
    boolean linea1_4verde = false;
    int linea1_4;
    boolean linea1_5verde = false;
    int linea1_5;
    boolean linea1_6verde = false;
    int linea1_6;
    boolean linea1_7verde = false;
    int linea1_7;
    boolean linea1_8verde = false;
    int linea1_8;
    /**
     * Row 2 pairs, used the same way by the listeners of n2_0 to n2_8.
     */
    boolean linea2_0verde = false;
    int linea2_0;
    boolean linea2_1verde = false;
    int linea2_1;
    boolean linea2_2verde = false;
    int linea2_2;
    boolean linea2_3verde = false;
    int linea2_3;
    boolean linea2_4verde = false;
    int linea2_4;
    boolean linea2_5verde = false;
    int linea2_5;
    boolean linea2_6verde = false;
    int linea2_6;
    boolean linea2_7verde = false;
    int linea2_7;
    boolean linea2_8verde = false;
    int linea2_8;

    /**
     * Buttons named by row then column; the first digit matches MainActivity.Linea0 to Linea2 and
     * the second the column derived from a number's tens.
     */
    ImageButton n0_0,n0_1,n0_2,n0_3,n0_4,n0_5,n0_6,n0_7,n0_8;
    ImageButton n1_0,n1_1,n1_2,n1_3,n1_4,n1_5,n1_6,n1_7,n1_8;
    ImageButton n2_0,n2_1,n2_2,n2_3,n2_4,n2_5,n2_6,n2_7,n2_8;

    /**
     * Kept so findViewById can reach the cells; onCreateView returns this same object to the
     * framework.
     */
    View view;


    public Carton2soloImprimelo() {
        // Required empty public constructor
    }


    /**
     * Runs each time the fragment builds its view. An instance can build its view more than once,
     * so the green flags are reset here; a flag left true would send the first tap on that cell
     * down the unmark path while the fill has already zeroed the counter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Locks the hosting activity to portrait while this card is shown; getActivity() is
        // non-null here because onCreateView runs only while the fragment is attached.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // attachToRoot is false because the framework adds the returned view to container itself;
        // inflating with true would add it twice.
        view = inflater.inflate(R.layout.fragment_carton2soloimprimelo, container, false);

        // Every cell returns to unmarked so the flags agree with the counters that
        // ImprimeCarton0CadaNumeroEnSuSitio sets to zero; both resets have to happen before the
        // first tap.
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

        // Asignación de cada botón del cartón
        n0_0 = view.findViewById(R.id.n0_0);
        // All 27 lookups happen before CreaCarton0 runs, because the fill calls setImageResource
        // and setClickable on every one of these fields; each id has to exist in
        // fragment_carton2soloimprimelo or the field stays null and the fill stops with an
        // exception.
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
        n2_7= view.findViewById(R.id.n2_7);
        n0_8 = view.findViewById(R.id.n0_8);
        n1_8 = view.findViewById(R.id.n1_8);
        n2_8 = view.findViewById(R.id.n2_8);


        // Uses the card saved in Menu_cartones.Carton_0_Guardado; the list must be non-null
        // because CreaCarton0 calls size() on it, and an empty list leaves every cell blank and
        // untappable.
        CreaCarton0(Menu_cartones.Carton_0_Guardado);


        // By now every occupied cell has its image and listener, so the view is returned fully
        // wired.
        return view;
    }


    // Generamos cartón "0"
    public void CreaCarton0(ArrayList<NumeroCarton> ElCarton){

        // A new list is built, and ElCarton itself is only read; each output entry is a new
        // NumeroCarton with a row, a column, an unmarked flag and the number.
        ArrayList<NumeroCarton> miArrayListOrdenadoPorFilas = new ArrayList<>();

        // The row comes only from the entry's position: it cycles 0, 1, 2, so entries 0, 3, 6 and
        // so on go to row 0, entries 1, 4, 7 to row 1, and the rest to row 2. The order of
        // ElCarton therefore decides which row each number lands in.
        int fila=0;
        int columna;

        // Example: numbers 7, 15, 42, 90 in that order yield row and column pairs (0,0), (1,1),
        // (2,4) and (0,8), the last because 90/10 is 9, which is folded into column 8.
        for(int i=0; i<ElCarton.size(); i++){
            int num = ElCarton.get(i).numeroN;//Obtengo el numero N
            // Integer division by ten gives the tens digit as the column: 1 to 9 give 0, 10 to 19
            // give 1, and so on. A value of 100 or more would give 10 or higher, which the fill
            // matches to no cell.
            columna = ElCarton.get(i).numeroN/10;
            // La columna 90-99 tendrán mismos valores que la 80-89...
            if(columna == 9){
                columna = 8;
            }

            // Each entry carries the cycling row, the derived column, an unmarked flag and the
            // original number.
            miArrayListOrdenadoPorFilas.add(new NumeroCarton(fila,columna,false,num));

            fila = fila + 1;
            // Resetting at 3 keeps the row inside the three rows n0_, n1_ and n2_; a fourth entry
            // starts row 0 again.
            if(fila == 3){fila=0;} // Resetea la fila a 0

        }


        // The rebuilt list goes straight to the fill, which also makes it MainActivity's current
        // card.
        ImprimeCarton0CadaNumeroEnSuSitio(miArrayListOrdenadoPorFilas);

    }// Fin CreaMiCarton0()


    // Imprime cada número de la lista en su sitio con su color de casilla correspondiente.
    public void ImprimeCarton0CadaNumeroEnSuSitio(ArrayList<NumeroCarton> miLista){

        // Publishes the list through the static field, so any code reading ListaAColocar sees this
        // card from now on.
        ListaAColocar = miLista;

        // The old list object is emptied before MainActivity.Carton_0_Actual is repointed, so any
        // other holder of that object sees it empty. miLista must therefore not already be that
        // object, or the clear would empty it and the loop would place nothing; CreaCarton0 always
        // passes a fresh list.
        MainActivity.Carton_0_Actual.clear();
        MainActivity.Carton_0_Actual = ListaAColocar;

        // Every cell first gets the image DameImagenNumeroCarton returns for 100, so cells that
        // receive no number in the loop keep that image; the loop then replaces it only on
        // occupied cells.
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


        // Every cell is made unclickable; View.setOnClickListener makes a view clickable again, so
        // after the loop only cells that received a number respond. A cell that held a number in
        // an earlier fill keeps its old listener, but being unclickable stops taps from reaching
        // it.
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


        // Línea bingo
        MainActivity.Linea0Completa = false;
        // Only rows 0 to 2 are reset here; Linea3Completa to Linea5Completa, which every listener
        // also tests, are neither set nor reset anywhere in this file.
        MainActivity.Linea1Completa = false;
        MainActivity.Linea2Completa = false;

        // The row lists are emptied here and refilled by the loop, one NumeroCarton per placed
        // cell, so a 15-number card split 5-5-5 leaves five entries in each.
        MainActivity.Linea0.clear();
        MainActivity.Linea1.clear();
        MainActivity.Linea2.clear();

        // Marked-cell counters start at zero and move by one per tap. They stay in step with the
        // green flags only because onCreateView clears the flags before this fill; a fill over
        // flags still set to true would let the next tap lower a counter from 0 to -1.
        MainActivity.numerosVerdesEnLinea0 = 0;
        MainActivity.numerosVerdesEnLinea1 = 0;
        MainActivity.numerosVerdesEnLinea2 = 0;


        int f,c;
        int numero;

        // Each entry is matched against the 27 row and column pairs. An entry whose pair matches
        // none is skipped. Two entries with the same pair both join the row list, while the later
        // one's number, image and listener replace the earlier one's.
        for(int i=0; i<ListaAColocar.size(); i++){

            f = ListaAColocar.get(i).filaN;
            c = ListaAColocar.get(i).columnaN;
            numero = ListaAColocar.get(i).numeroN;
            // Overwritten on every pass, so only the index of the last entry survives the loop.
            miContador = i;

            /* COLOCA Y ASIGNA LÓGICAS DE BINGO O...
               VERIFICA EN QUÉ POSICIÓN INICIALMENTE ESTÁ CADA NÚMERO
               FILA:
                 0 = Fila 0
                 1 = Fila 1
                 2 = Fila 2
               COLUMNA:
                 0 = Columna 0 (Números 1 al 9)
                 1 = Columna 1 (Números 10 al 19)
                 2 = Columna 2 (Números 20 al 29)
                 3 = Columna 3 (Números 30 al 39)
                 4 = Columna 4 (Números 40 al 49)
                 5 = Columna 5 (Números 50 al 59)
                 6 = Columna 6 (Números 60 al 69)
                 7 = Columna 7 (Números 70 al 79)
                 8 = Columna 8 (Números 80 al 90)

             Dame la imagen del número y asigna a la casilla correspondiente.

            */

            if(c==0 && f==0){
                // Row 0, column 0 gets the numbers 1 to 9 that sit at positions 0, 3, 6 and so on
                // of the card: the plain image goes on n0_0, linea0_0 keeps the number for later
                // redraws, and a new entry joins MainActivity.Linea0.
                n0_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_0 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                // Setting the listener makes n0_0 clickable again after the blanket
                // setClickable(false). The listener reads linea0_0 and linea0_0verde at tap time,
                // so it always uses the values left by the latest fill.
                n0_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mark path. Example: row 0 holds five numbers and four are green; this
                        // tap moves MainActivity.numerosVerdesEnLinea0 from 4 to 5, sets
                        // Linea0Completa and then chooses a sound.
                        if(linea0_0verde == false){
                            n0_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_0));
                            linea0_0verde = true;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                             MainActivity.Linea0Completa = true;
                                // The line call needs no line sung yet and every other complete
                                // flag, rows 1 to 5, false. If rows 1 and 2 are both complete, the
                                // bingo call plays instead. If only one of them is, or a line was
                                // already sung and the other rows are open, no sound plays.
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                // Reached when the counter is not 5: below 5 the row is marked
                                // incomplete, while 6 or more, possible only when the row holds
                                // more than five numbers, leaves Linea0Completa as it was.
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            // Unmarking lowers the row count and clears
                            // MainActivity.Linea0Completa, so the row is no longer complete.
                            n0_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_0));
                            linea0_0verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==1 && f==0){
                // Column 1 of row 0 takes 10 to 19, with the same steps as column 0, using
                // linea0_1 for the stored number and MainActivity.Linea0 for the entry.
                n0_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_1 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The green flag sets the direction, so successive taps alternate between
                        // mark and unmark, and the row counter equals how many row 0 cells are
                        // green.
                        if(linea0_1verde == false){
                            n0_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_1));
                            linea0_1verde = true;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                // Same choice as for n0_0: a line call sets
                                // Principal.Han_cantado_linea, so any row completed afterwards can
                                // reach only the bingo branch.
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            // Unmarking always clears the complete flag, even in a six-number row
                            // going from 6 marked back to 5, a count that would have set the flag
                            // had it been reached by marking.
                            n0_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_1));
                            linea0_1verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==2 && f==0){
                // Numbers 20 to 29 whose position puts them in row 0 are drawn here and recorded
                // in MainActivity.Linea0.
                n0_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_2 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                // Any listener left on n0_2 from an earlier fill is replaced, so only the handler
                // for the current number stays attached.
                n0_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea0_2verde == false){
                            n0_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_2));
                            linea0_2verde = true;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            // The check is for exactly 5, so the line and bingo logic runs only on
                            // the tap that brings the row to five marks; the sixth mark of a
                            // larger row runs none of it.
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            // Restores the plain image from linea0_2 and lowers the row 0 counter.
                            // If this row's completion sang the line, marking it back to 5 can now
                            // lead only to the bingo call.
                            n0_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_2));
                            linea0_2verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==3 && f==0){
                // Row 0, column 3 holds 30 to 39; besides the image, it stores the number in
                // linea0_3 and adds an entry to MainActivity.Linea0.
                n0_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_3 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea0_3verde == false){
                            // Here the green flag is set before the image changes, the reverse of
                            // columns 0 to 2; both steps finish inside the same click callback, so
                            // the order has no visible effect.
                            linea0_3verde = true;
                            n0_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_3));
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                // The line call also needs Principal.Han_cantado_linea false. That
                                // flag lives in Principal, and no fill resets it, so once true it
                                // stays true across new cards.
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            // Unmark path: the row 0 count drops by one and the row stops counting
                            // as complete for any bingo check from rows 1 or 2.
                            n0_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_3));
                            linea0_3verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==4 && f==0){
                // Row 0, column 4 gets numbers 40 to 49 placed by position, with linea0_4 holding
                // the value for the listener.
                n0_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_4 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea0_4verde == false){//No está verde
                            linea0_4verde = true;
                            n0_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_4));
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            // Example: a complete row that loses a mark drops to 4, and marking it
                            // again returns it to 5 and runs this choice once more.
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            // The listener cannot use the loop variable numero, which changes on
                            // every pass, so it reads the number back from linea0_4.
                            n0_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_4));
                            linea0_4verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==5 && f==0){
                // Row 0, column 5 covers 50 to 59. Like every branch, it adds one NumeroCarton to
                // the row list, so MainActivity.Linea0 ends with one entry per occupied row 0
                // cell.
                n0_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_5 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a tap on an unmarked cell raises the counter; the next tap takes
                        // the else path and lowers it, so no cell is ever counted twice.
                        if(linea0_5verde == false){
                            linea0_5verde = true;
                            n0_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_5));
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            n0_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_5));
                            linea0_5verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==6 && f==0){
                // Row 0, column 6 takes 60 to 69, in the same way as the other row 0 columns.
                n0_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_6 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea0_6verde == false){
                            linea0_6verde = true;
                            n0_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_6));
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            // A sixth mark in this row skips both the sound choice and the
                            // incomplete reset, because the else below acts only on counts under
                            // 5.
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            n0_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_6));
                            linea0_6verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==7 && f==0){
                // Numbers 70 to 79 that fall in row 0 go to n0_7 and the row 0 list.
                n0_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_7 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea0_7verde == false){
                            linea0_7verde = true;
                            n0_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_7));
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            // Unmarking restores the plain image. The green version comes from
                            // DameImagenNumeroVERDECarton and the plain one from
                            // DameImagenNumeroCarton, both keyed by the same stored number.
                            n0_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_7));
                            linea0_7verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==8 && f==0){
                // Column 8 holds 80 to 89 and, through the fold of column 9 in CreaCarton0, also
                // 90 to 99.
                n0_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea0_8 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea0.add(miNumeroCarton);
                n0_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea0_8verde == false){
                            linea0_8verde = true;
                            n0_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea0_8));
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 + 1;
                            // The counter raised here is shared by all nine row 0 listeners, so
                            // the row can become complete on whichever of them is tapped fifth.
                            if(MainActivity.numerosVerdesEnLinea0 == 5){
                                MainActivity.Linea0Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea1Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea1Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea0 < 5){
                                    MainActivity.Linea0Completa = false;
                                }
                            }
                        }else{
                            n0_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea0_8));
                            linea0_8verde = false;
                            MainActivity.numerosVerdesEnLinea0 = MainActivity.numerosVerdesEnLinea0 - 1;
                            MainActivity.Linea0Completa = false;
                        }
                    }//Fin OnClick
                });




            }else if(c==0 && f==1){
                // First row 1 cell: numbers 1 to 9 at positions 1, 4, 7 and so on of the card. Its
                // entries go to MainActivity.Linea1, and its taps are counted in
                // numerosVerdesEnLinea1.
                n1_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_0 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_0verde == false){
                            linea1_0verde = true;
                            n1_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_0));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                // For row 1, the other rows tested are 0 and 2, plus 3 to 5. Bingo
                                // needs Linea0Completa and Linea2Completa both true, for example
                                // when rows 0 and 2 are already full and this tap brings row 1 to
                                // 5.
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                // Below 5 the row 1 flag is cleared; at 6 or more it is left
                                // untouched.
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_0));
                            linea1_0verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==1 && f==1){
                // Row 1, column 1 takes 10 to 19; linea1_1 keeps the number for the listener.
                n1_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_1 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_1verde == false){
                            linea1_1verde = true;
                            n1_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_1));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            // Unmarking clears Linea1Completa, so a bingo check from row 0 or row
                            // 2 will not count row 1 until it is marked back to 5.
                            n1_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_1));
                            linea1_1verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==2 && f==1){
                // Row 1, column 2 takes 20 to 29, placed here when their position in the card
                // falls in row 1.
                n1_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_2 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_2verde == false){
                            linea1_2verde = true;
                            n1_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_2));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            // Every row 1 listener moves the same counter, so it counts green
                            // cells across n1_0 to n1_8, not per button.
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_2));
                            linea1_2verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });

            }else if(c==3 && f==1){
                // Row 1, column 3 takes 30 to 39.
                n1_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_3 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_3verde == false){
                            linea1_3verde = true;
                            n1_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_3));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                // With no line sung and every other row incomplete, completing row
                                // 1 sings the line; the first row to complete wins, whichever row
                                // it is.
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_3));
                            linea1_3verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==4 && f==1){
                // Row 1, column 4 takes 40 to 49.
                n1_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_4 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marking swaps in the green image keyed by linea1_4 and then counts the
                        // mark.
                        if(linea1_4verde == false){
                            linea1_4verde = true;
                            n1_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_4));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_4));
                            linea1_4verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==5 && f==1){
                // Row 1, column 5 takes 50 to 59.
                n1_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_5 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_5verde == false){
                            linea1_5verde = true;
                            n1_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_5));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            // Only reaching exactly 5 marks row 1 complete; the sound choice below
                            // then runs once for this tap.
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_5));
                            linea1_5verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==6 && f==1){
                // Row 1, column 6 takes 60 to 69.
                n1_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_6 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_6verde == false){
                            linea1_6verde = true;
                            n1_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_6));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_6));
                            linea1_6verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==7 && f==1){
                // Row 1, column 7 takes 70 to 79.
                n1_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_7 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_7verde == false){
                            linea1_7verde = true;
                            n1_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_7));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            n1_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_7));
                            linea1_7verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==8 && f==1){
                // Row 1, column 8 takes 80 to 99 after the fold in CreaCarton0.
                n1_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea1_8 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea1.add(miNumeroCarton);
                n1_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea1_8verde == false){
                            linea1_8verde = true;
                            n1_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea1_8));
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 + 1;
                            if(MainActivity.numerosVerdesEnLinea1 == 5){
                                MainActivity.Linea1Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea2Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea2Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea1 < 5){
                                    MainActivity.Linea1Completa = false;
                                }
                            }
                        }else{
                            // Same unmark steps as the other row 1 cells: plain image, counter
                            // minus one, row flag cleared.
                            n1_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea1_8));
                            linea1_8verde = false;
                            MainActivity.numerosVerdesEnLinea1 = MainActivity.numerosVerdesEnLinea1 - 1;
                            MainActivity.Linea1Completa = false;
                        }
                    }//Fin OnClick
                });



            }else if(c==0 && f==2){
                // First row 2 cell: numbers 1 to 9 at positions 2, 5, 8 and so on of the card,
                // tracked by MainActivity.Linea2 and numerosVerdesEnLinea2.
                n2_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_0 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_0verde == false){
                            linea2_0verde = true;
                            n2_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_0));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                // For row 2, bingo needs rows 0 and 1 complete. Example: the line
                                // was already sung on row 0, row 1 is full, and this tap brings
                                // row 2 from 4 to 5; the first test fails and the second plays a
                                // bingo clip.
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_0));
                            linea2_0verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==1 && f==2){
                // Row 2, column 1 takes 10 to 19.
                n2_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_1 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_1verde == false){
                            linea2_1verde = true;
                            n2_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_1));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            // Unmarking lowers the row 2 counter and clears Linea2Completa, so
                            // rows 0 and 1 will no longer see row 2 as full.
                            n2_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_1));
                            linea2_1verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==2 && f==2){
                // Row 2, column 2 takes 20 to 29.
                n2_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_2 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_2verde == false){
                            linea2_2verde = true;
                            n2_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_2));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_2));
                            linea2_2verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==3 && f==2){
                // Row 2, column 3 takes 30 to 39.
                n2_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_3 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_3verde == false){
                            linea2_3verde = true;
                            n2_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_3));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_3));
                            linea2_3verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==4 && f==2){
                // Row 2, column 4 takes 40 to 49.
                n2_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_4 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_4verde == false){
                            linea2_4verde = true;
                            n2_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_4));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_4));
                            linea2_4verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==5 && f==2){
                // Row 2, column 5 takes 50 to 59.
                n2_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_5 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_5verde == false){
                            linea2_5verde = true;
                            n2_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_5));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_5));
                            linea2_5verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==6 && f==2){
                // Row 2, column 6 takes 60 to 69.
                n2_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_6 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_6verde == false){
                            linea2_6verde = true;
                            n2_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_6));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_6));
                            linea2_6verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==7 && f==2){
                // Row 2, column 7 takes 70 to 79.
                n2_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_7 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_7verde == false){
                            linea2_7verde = true;
                            n2_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_7));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            n2_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_7));
                            linea2_7verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });


            }else if(c==8 && f==2){
                // Row 2, column 8 takes 80 to 99. This is the final test, so an entry whose row
                // lies outside 0 to 2 or whose column lies outside 0 to 8 passes every test and is
                // never shown.
                n2_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numero));
                linea2_8 = numero;
                miNumeroCarton = new NumeroCarton(c, f, false, numero);
                MainActivity.Linea2.add(miNumeroCarton);
                n2_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(linea2_8verde == false){
                            linea2_8verde = true;
                            n2_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea2_8));
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 + 1;
                            if(MainActivity.numerosVerdesEnLinea2 == 5){
                                MainActivity.Linea2Completa = true;
                                if(Principal.Han_cantado_linea == false && MainActivity.Linea0Completa == false
                                        && MainActivity.Linea1Completa == false && MainActivity.Linea3Completa == false
                                        && MainActivity.Linea4Completa == false && MainActivity.Linea5Completa == false){
                                    ReproducirSonidoLinea();
                                }else if(MainActivity.Linea0Completa == true && MainActivity.Linea1Completa == true){
                                    ReproducirSonidoBingo();
                                }
                            }else{
                                if(MainActivity.numerosVerdesEnLinea2 < 5){
                                    MainActivity.Linea2Completa = false;
                                }
                            }
                        }else{
                            // Last unmark handler: the row 2 counter drops and Linea2Completa goes
                            // false.
                            n2_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea2_8));
                            linea2_8verde = false;
                            MainActivity.numerosVerdesEnLinea2 = MainActivity.numerosVerdesEnLinea2 - 1;
                            MainActivity.Linea2Completa = false;
                        }
                    }//Fin OnClick
                });




            }// Fin esto de if...else if...



        }// Fin bucle For


    } // Fin ImprimeCarton0




    //**************************************************************************
    //**************************************************************************

    public void ReproducirSonidoBingo(){
        // A new Random on each call; nextInt(3) gives 0, 1 or 2, each equally likely, and picks
        // one of three bingo clips.
        Random r = new Random();
        int i1 = r.nextInt(3); // 0,1,2

        // When Principal.pantallaElegida is true, the call also drives MainActivity's screen:
        // miHilo is suspended, playpulsado is set, the play/pause button gets the play25 image,
        // and four controls become visible. Those static MainActivity members must be non-null for
        // this branch to run.
        if(Principal.pantallaElegida == true){

            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado = 2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);//Dibuja play.
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);

            if(i1 == 0){
                // Uses the application context obtained through getActivity(), so the fragment
                // must still be attached when a tap leads here; start begins playback and returns
                // at once.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.b1);
                mediaPlayer.start();

                // Releases the player that just finished; the field still refers to it afterwards,
                // so it must not be started again.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mp.release();

                    }
                });

            }else if(i1 == 1){
                // Second bingo clip, with the same start and release-on-completion steps.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.b2);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp2) {

                        mp2.release();

                    }
                });

            }else if(i1 == 2){
                // Third bingo clip; the three branches cover every value nextInt(3) can return.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.b3);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp3) {

                        mp3.release();

                    }
                });

            }



        } else{

            // Otherwise only the clip plays: no MainActivity member is touched, and unlike
            // ReproducirSonidoLinea, no checkbox changes.
            if(i1 == 0){
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.b1);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mp.release();

                    }
                });

            }else if(i1 == 1){
                // Same clip choice as the first branch, for i1 equal to 1.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.b2);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp2) {

                        mp2.release();

                    }
                });

            }else if(i1 == 2){
                // Same clip choice as the first branch, for i1 equal to 2.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.b3);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp3) {

                        mp3.release();

                    }
                });

            }
        }

    }// Fin ReproducirSonidoBingo



    //**************************************************************************
    //**************************************************************************

    public void ReproducirSonidoLinea(){
        // nextInt(2) gives 0 or 1, choosing between two line clips with equal chance.
        Random r = new Random();
        int l = r.nextInt(2); // 0,1

        // The flag decides whose checkbox is ticked: MainActivity's on this branch,
        // Main3Activity's on the other. Both set Principal.Han_cantado_linea to true.
        if(Principal.pantallaElegida == true){

            // Same pause and control reveal as in ReproducirSonidoBingo, done before the clip
            // starts.
            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado = 2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);//Dibuja play.
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);
            MainActivity.checkBoxLineaCantada.setChecked(true);
            Principal.Han_cantado_linea = true;
            if(l == 0){
                // mediaPlayer2 is kept apart from the bingo player field, so each kind of call
                // reassigns only its own field.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.l1);
                mediaPlayer2.start();

                // Releases the finished line player; the field keeps the released object until the
                // next call replaces it.
                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp4) {

                        mp4.release();

                    }
                });

            }else if(l == 1){
                // Second line clip, started and released the same way.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.l2);
                mediaPlayer2.start();

                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp5) {

                        mp5.release();

                    }
                });
            }

        }else{
            // On this branch no thread is paused and no MainActivity view is touched;
            // Main3Activity.checkBoxLineaCantada must already exist.
            Main3Activity.checkBoxLineaCantada.setChecked(true);
            Principal.Han_cantado_linea = true;
            if(l == 0){
                // Clip choice as on the other branch, so both screens hear the same two clips.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.l1);
                mediaPlayer2.start();

                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp4) {

                        mp4.release();

                    }
                });

            }else if(l == 1){
                // Second line clip for this branch; l is always 0 or 1, so one of the two branches
                // always plays.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(),R.raw.l2);
                mediaPlayer2.start();

                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp5) {

                        mp5.release();

                    }
                });
            }

        }

    }// Fin ReproducirSonidoLinea

}
