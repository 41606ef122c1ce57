/*
 * Shows one bingo card laid out as three rows (3, 4 and 5) of nine cells and lets the player mark
 * called numbers by tapping them. onCreateView takes the card's numbers from
 * MainActivity.Carton_1_Actual, and first draws fresh ones when MainActivity.reinicioCartones is
 * set. CreaCarton1 then places each number by its tens digit and a rotating row, and
 * ImprimeCarton1CadaNumeroEnSuSitio draws the cells, resets the row state kept in MainActivity and
 * attaches a toggle listener to each filled cell. The listeners keep per-cell green flags here and
 * per-row counts and completion flags in MainActivity. When a row reaches five green cells they
 * play a line sound, or a bingo sound once the card's other two rows are also complete.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class Carton3 extends Fragment {


    /**
     * Root view inflated in onCreateView. Every cell lookup reads from it, so it must be set
     * before any ImageView field is assigned.
     */
    View view;

    /**
     * Banner view from the layout. onCreateView builds a default request and loads it each time
     * the fragment's view is created.
     */
    private AdView adView;
    private AdRequest adRequest;


    /**
     * Static, so it is shared by every instance of this fragment.
     * ImprimeCarton1CadaNumeroEnSuSitio replaces it with the positioned list and points
     * MainActivity.Carton_1_Actual at the same object, so a change made through either reference
     * shows in the other.
     */
    public static ArrayList<NumeroCarton> ListaAColocar = new ArrayList<>();
    /**
     * Scratch holder for the row-list entry built on each pass of the placement loop. It is
     * rebuilt every time, so after the loop it only holds the last placed number.
     */
    NumeroCarton miNumeroCarton;
    int miContador;


    /**
     * Numbers shown in row 3, one field per column. The click listeners read these fields instead
     * of the loop's local numeroN: that local is reassigned on every pass, and an anonymous class
     * may only capture effectively final locals. Keeping the number here also lets a later click
     * redraw the right image.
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
     * Whether each row-3 cell is currently marked green. Each listener flips only its own flag,
     * and that flag decides whether a click marks or unmarks. As a result the shared row count
     * rises only on a mark and falls only on an unmark.
     */
    boolean linea3_0verde;
    boolean linea3_1verde;
    boolean linea3_2verde;
    boolean linea3_3verde;
    boolean linea3_4verde;
    boolean linea3_5verde;
    boolean linea3_6verde;
    boolean linea3_7verde;
    boolean linea3_8verde;

    /**
     * Numbers shown in row 4 by column. The row-4 listeners read them at click time, for the same
     * reason as the row-3 fields.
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
     * Marked state of each row-4 cell. It is false from onCreateView until the cell's first click.
     */
    boolean linea4_0verde;
    boolean linea4_1verde;
    boolean linea4_2verde;
    boolean linea4_3verde;
    boolean linea4_4verde;
    boolean linea4_5verde;
    boolean linea4_6verde;
    boolean linea4_7verde;
    boolean linea4_8verde;

    /**
     * Numbers shown in row 5 by column, read back by the row-5 listeners when they redraw a cell.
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
     * Marked state of each row-5 cell; each one toggles on every click of its own cell.
     */
    boolean linea5_0verde;
    boolean linea5_1verde;
    boolean linea5_2verde;
    boolean linea5_3verde;
    boolean linea5_4verde;
    boolean linea5_5verde;
    boolean linea5_6verde;
    boolean linea5_7verde;
    boolean linea5_8verde;

    /**
     * Cell views for row 3. The digit after the underscore is the column index, which CreaCarton1
     * derives from the tens digit of the number.
     */
    ImageView n3_0;
    ImageView n3_1;
    ImageView n3_2;
    ImageView n3_3;
    ImageView n3_4;
    ImageView n3_5;
    ImageView n3_6;
    ImageView n3_7;
    ImageView n3_8;

    /**
     * Cell views for row 4, columns 0 to 8.
     */
    ImageView n4_0;
    ImageView n4_1;
    ImageView n4_2;
    ImageView n4_3;
    ImageView n4_4;
    ImageView n4_5;
    ImageView n4_6;
    ImageView n4_7;
    ImageView n4_8;

    /**
     * Cell views for row 5, columns 0 to 8.
     */
    ImageView n5_0;
    ImageView n5_1;
    ImageView n5_2;
    ImageView n5_3;
    ImageView n5_4;
    ImageView n5_5;
    ImageView n5_6;
    ImageView n5_7;
    ImageView n5_8;


    /**
     * mediaPlayer holds the latest bingo clip and mediaPlayer2 the latest line clip. Each new
     * sound replaces the reference, but every player releases itself in its own completion
     * listener, so an earlier player still frees itself after the field has moved on.
     */
    public MediaPlayer mediaPlayer,mediaPlayer2;
    public MediaPlayer mediaPlayer3,mediaPlayer4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container; the framework adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_carton3, container, false);

        // Inicializamos a false las VERDES
        linea3_0verde = false;
        linea3_1verde = false;
        linea3_2verde = false;
        linea3_3verde = false;
        linea3_4verde = false;
        linea3_5verde = false;
        linea3_6verde = false;
        linea3_7verde = false;
        linea3_8verde = false;

        // These flags are reset on every view creation, while the matching counts in MainActivity
        // are zeroed later in ImprimeCarton1CadaNumeroEnSuSitio. Both sides therefore start
        // unmarked together whenever the view is rebuilt.
        linea4_0verde = false;
        linea4_1verde = false;
        linea4_2verde = false;
        linea4_3verde = false;
        linea4_4verde = false;
        linea4_5verde = false;
        linea4_6verde = false;
        linea4_7verde = false;
        linea4_8verde = false;

        linea5_0verde = false;
        linea5_1verde = false;
        linea5_2verde = false;
        linea5_3verde = false;
        linea5_4verde = false;
        linea5_5verde = false;
        linea5_6verde = false;
        linea5_7verde = false;
        linea5_8verde = false;


        // The ad starts loading with a plain request and runs alongside the card setup that
        // follows.
        adView = view.findViewById(R.id.adView77);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // All cells must be found before CreaCarton1 runs, because
        // ImprimeCarton1CadaNumeroEnSuSitio writes an image and a clickable state to every one of
        // them, whether it holds a number or not.
        n3_0 = this.view.findViewById(R.id.n3_0);
        n4_0 = this.view.findViewById(R.id.n4_0);
        n5_0 = this.view.findViewById(R.id.n5_0);
        n3_1 = this.view.findViewById(R.id.n3_1);
        n4_1 = this.view.findViewById(R.id.n4_1);
        n5_1 = this.view.findViewById(R.id.n5_1);
        n3_2 = this.view.findViewById(R.id.n3_2);
        n4_2 = this.view.findViewById(R.id.n4_2);
        n5_2 = this.view.findViewById(R.id.n5_2);
        n3_3 = this.view.findViewById(R.id.n3_3);
        n4_3 = this.view.findViewById(R.id.n4_3);
        n5_3 = this.view.findViewById(R.id.n5_3);
        n3_4 = this.view.findViewById(R.id.n3_4);
        n4_4 = this.view.findViewById(R.id.n4_4);
        n5_4 = this.view.findViewById(R.id.n5_4);
        n3_5 = this.view.findViewById(R.id.n3_5);
        n4_5 = this.view.findViewById(R.id.n4_5);
        n5_5 = this.view.findViewById(R.id.n5_5);
        n3_6 = this.view.findViewById(R.id.n3_6);
        n4_6 = this.view.findViewById(R.id.n4_6);
        n5_6 = this.view.findViewById(R.id.n5_6);
        n3_7 = this.view.findViewById(R.id.n3_7);
        n4_7 = this.view.findViewById(R.id.n4_7);
        n5_7 = this.view.findViewById(R.id.n5_7);
        n3_8 = this.view.findViewById(R.id.n3_8);
        n4_8 = this.view.findViewById(R.id.n4_8);
        n5_8 = this.view.findViewById(R.id.n5_8);


        // A set reinicioCartones asks for a new card, so fresh numbers from
        // NumeroCarton.DameNumerosCarton replace Carton_1_Actual before placement. Otherwise the
        // stored list is placed again. Each entry's row depends only on its index and its column
        // only on its number, so a list saved by an earlier placement yields the same layout.
        // Nothing in this class clears the flag.
        if (MainActivity.reinicioCartones)
        {
            MainActivity.Carton_1_Actual = NumeroCarton.DameNumerosCarton();
            CreaCarton1(MainActivity.Carton_1_Actual);
        }
        else
        {
            // Carton_1_Actual must already hold a list here. Its entries are re-placed from their
            // numbers alone, ignoring any row or column they already carry.
            CreaCarton1(MainActivity.Carton_1_Actual);
        }



        // Placement ran synchronously above, so the returned view already shows the numbers and
        // has its listeners attached.
        return view;
    }


    /**
     * Places each number of the list on the grid and passes the positioned list on to be drawn.
     * The column is the tens digit, with 90 and above folded into column 8, and the row cycles 3,
     * 4, 5 by position in the list. Example: numbers 5, 23, 47, 90 go to (row 3, column 0), (row
     * 4, column 2), (row 5, column 4) and (row 3, column 8). When onCreateView passes
     * MainActivity.Carton_1_Actual, that same list is emptied by the drawing step, after this loop
     * has finished reading it.
     */
    public void CreaCarton1(ArrayList<NumeroCarton> mcNumeroCarton)
    {

        // La fila va rotando entre 3, 4 y 5; la columna sale de las decenas del número

        int filam = 3;
        // Every pass overwrites this value, so its start value of 0 is never used for placement.
        int columnam = 0;
        // A new list is built instead of updating the given entries, so the positions handed on
        // come only from this pass.
        ArrayList<NumeroCarton> misNumeroCarton=new ArrayList<>();
        int miNumero = 0;

        for (int i=0; i<mcNumeroCarton.size(); i++)
        {
            miNumero = mcNumeroCarton.get(i).numeroN;

            // Integer division gives the tens digit: 47 / 10 = 4 and 7 / 10 = 0.
            columnam = mcNumeroCarton.get(i).numeroN / 10;

            // Only columns 0 to 8 exist. A quotient of 9, as for 90, is moved into the last
            // column, which therefore covers 80 to 99.
            if (columnam==9)
                columnam = 8;

            // crear el array de NumeroCarton con la posición a colocar en cada imageButton.......
            misNumeroCarton.add(new NumeroCarton(filam, columnam,false, miNumero));

            // The row advances after every entry regardless of column, so indexes 0, 3, 6 go to
            // row 3; 1, 4, 7 to row 4; and 2, 5, 8 to row 5. A list of 15 numbers gives five per
            // row, the count the listeners treat as a full row.
            filam++;
            // Wrapping from 6 back to 3 keeps every row within the three grids this fragment has.
            if (filam==6)
            {
                filam=3;
            }

        }



        // Drawing starts only after the whole list has been positioned.
        ImprimeCarton1CadaNumeroEnSuSitio(misNumeroCarton);


    }



    /**
     * Draws a positioned list onto the cells, makes it the card's current list, resets the row
     * state in MainActivity and attaches one mark/unmark listener to each filled cell. Only filaN
     * 3 to 5 with columnaN 0 to 8 match a branch below; any other pair is passed over without
     * drawing anything. If two entries map to the same cell, the later one's image, stored number
     * and listener replace the earlier ones, but both are still added to the row list.
     */
    public void ImprimeCarton1CadaNumeroEnSuSitio (ArrayList<NumeroCarton> mcNumeroCarton)
    {


        // From here on, the static list, the argument and, after the next two steps,
        // MainActivity.Carton_1_Actual are one object.
        ListaAColocar = mcNumeroCarton;

        // The clear runs before the reassignment, so it empties the list held there before. When
        // that list was the one CreaCarton1 was given, it has already been fully read.
        MainActivity.Carton_1_Actual.clear();
        MainActivity.Carton_1_Actual = ListaAColocar;



        // para todos los cartones
        // Las imagenes las pongo al 100 en la primera posición del ArrayList de imagenes que me saca DameImagenNumero
        n3_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(100));
        // Every cell is first reset to the image for 100. A cell that gets no number in the loop
        // below keeps that image instead of one left from an earlier placement.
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


        // All cells start unclickable. Android's setOnClickListener makes a view clickable again,
        // so after the loop only cells holding a number respond to taps.
        n3_0.setClickable(false);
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


        int filaN;
        int columnaN;
        int numeroN;


        // This card's row completion flags are cleared, so a new or re-placed card starts with no
        // completed row. The flags for Linea0 to Linea2 are not touched here.
        MainActivity.Linea3Completa=false;
        MainActivity.Linea4Completa=false;
        MainActivity.Linea5Completa=false;


        // The row lists are refilled in the loop below, one entry per number placed in that row.
        MainActivity.Linea3.clear();
        MainActivity.Linea4.clear();
        MainActivity.Linea5.clear();


        // The counts restart at zero to match the per-cell green flags that onCreateView has just
        // set false. After this, each listener moves its row's count by exactly one per click.
        MainActivity.numerosVerdesEnLinea3 = 0;
        MainActivity.numerosVerdesEnLinea4 = 0;
        MainActivity.numerosVerdesEnLinea5 = 0;


        // Cada imageview tiene su OnclickListener

        for (int i=0; i<ListaAColocar.size(); i++)
        {

            // Read once per pass. filaN and columnaN choose the single matching branch below, and
            // numeroN picks the image.
            filaN = ListaAColocar.get(i).filaN;
            columnaN = ListaAColocar.get(i).columnaN;
            numeroN = ListaAColocar.get(i).numeroN;
            miContador = i;


            if (columnaN == 0 && filaN == 3)
            {

                // Row 3, column 0 receives numbers below 10, such as 7, from list positions 0, 3,
                // 6 and so on.
                n3_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                // Kept in a field so the listener can redraw this number long after the loop has
                // moved on.
                linea3_0= numeroN;

                miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);
                // Each number placed in row 3 is also recorded in MainActivity.Linea3, which was
                // cleared above, so that list ends up holding exactly this row's entries.
                MainActivity.Linea3.add(miNumeroCarton);


                // Toggle listener: the first click marks the cell green, the next unmarks it, and
                // so on. The stored flag decides which, not the image shown.
                n3_0.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (linea3_0verde==false)
                        {
                            linea3_0verde=true;
                            n3_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_0));

                            // Row 3's count lives in MainActivity. It reaches 5 only when five
                            // row-3 cells are green at the same time.
                            MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                            // 0: ninguno verde
                            // 1: 1 verde .....

                            if (MainActivity.numerosVerdesEnLinea3 == 5)
                            {
                                // The flag is set before the sound checks, so the bingo test in
                                // the row-4 and row-5 listeners sees this row as complete.
                                MainActivity.Linea3Completa=true;

                                // The line sound plays only for the first completed row:
                                // Principal.Han_cantado_linea must be false and no other row flag,
                                // Linea0 to Linea5 apart from this one, may be set. Example: line
                                // not yet sung, rows 4 and 5 incomplete, fifth row-3 mark, so the
                                // line sound plays.
                                if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                {
                                    ReproducirSonidoLinea();
                                }
                                else {


                                    // Reached when a line was already sung or another row is
                                    // complete. Bingo also needs this card's other two rows.
                                    // Example: rows 4 and 5 complete plus this fifth mark gives
                                    // the bingo sound; with only row 4 complete, nothing plays.
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }

                            }
                            else {
                                // A count of 6 or more can only occur if a row holds more than
                                // five numbers. It falls into neither branch and leaves the flag
                                // as it was.
                                if (MainActivity.numerosVerdesEnLinea3 <5)
                                {
                                    MainActivity.Linea3Completa=false;
                                }
                            }
                        }
                        else {
                            // Unmarking redraws the plain image, lowers the count by one and
                            // clears Linea3Completa. A sound that has already played is not undone.
                            n3_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_0));

                            // Clearing the flag here means the next click on this cell marks it
                            // again and raises the count.
                            linea3_0verde=false;
                            MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                            MainActivity.Linea3Completa = false;

                        }
                    }
                });



            }
            else if (columnaN == 1 && filaN == 3)
            {
                // Column 1 takes numbers 10 to 19. In row 3 those come from list positions 0, 3, 6
                // and so on.
                n3_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                // Read by the listener below at click time, not at placement time.
                linea3_1= numeroN;

                miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                MainActivity.Linea3.add(miNumeroCarton);




                // Same toggle rules as column 0. This listener reads and writes only linea3_1 and
                // linea3_1verde, while sharing the row count with the other row-3 cells.
                n3_1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (linea3_1verde==false)
                        {
                            linea3_1verde=true;
                            n3_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_1));

                            MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                            // Example: four other row-3 cells are already green, so the count is
                            // 4. This click makes it 5 and enters the completion branch.
                            if (MainActivity.numerosVerdesEnLinea3 == 5)
                            {
                                MainActivity.Linea3Completa=true;
                                // ReproducirSonidoLinea sets Principal.Han_cantado_linea to true,
                                // so after the first line this test fails for every later
                                // completed row.
                                if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                {
                                    ReproducirSonidoLinea();
                                }
                                else {


                                    // The bingo test looks only at rows 4 and 5. The flags for
                                    // Linea0 to Linea2 take no part in it.
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                        ReproducirSonidoBingo();
                                    }

                                }

                            }
                            else {
                                if (MainActivity.numerosVerdesEnLinea3 <5)
                                {
                                    MainActivity.Linea3Completa=false;
                                }
                            }
                        }
                        else {
                            // Unmarking does not reset Principal.Han_cantado_linea, and nothing in
                            // this class does. Completing the row again therefore never repeats
                            // the line sound.
                            n3_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_1));

                            linea3_1verde=false;
                            MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                            MainActivity.Linea3Completa = false;
                        }
                    }
                });



            }

            else if (columnaN == 2 && filaN == 3)
            {
                // Column 2 takes numbers 20 to 29.
                n3_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                linea3_2= numeroN;

                miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                // The row list and the row count are kept separately. The list records which
                // numbers sit in row 3, while the count tracks how many of them are green.
                MainActivity.Linea3.add(miNumeroCarton);



                // Bound to n3_2 and reading only linea3_2 and linea3_2verde, so each cell keeps
                // its own state even though the row total is shared.
                n3_2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (linea3_2verde==false)
                        {
                            linea3_2verde=true;
                            n3_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_2));

                            // The increment comes before the test, so the click that marks the
                            // fifth cell is the one that completes the row.
                            MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                            if (MainActivity.numerosVerdesEnLinea3 == 5)
                            {
                                MainActivity.Linea3Completa=true;

                                if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                {
                                    ReproducirSonidoLinea();
                                }
                                else {


                                    // Example: after the line was sung, rows 4 and 5 completed,
                                    // and then this cell turns row 3 green. Both flags are true,
                                    // so the bingo clip plays.
                                    if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                        ReproducirSonidoBingo();
                                    }
                                }

                            }
                            else {
                                // Example: this click brings the count to 3, so the flag stays
                                // false until two more cells in the row are marked.
                                if (MainActivity.numerosVerdesEnLinea3 <5)
                                {
                                    MainActivity.Linea3Completa=false;
                                }

                            }
                        }
                        else {
                            // Redraws the plain image for the stored number, replacing the green
                            // one.
                            n3_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_2));

                            linea3_2verde=false;
                            MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                            MainActivity.Linea3Completa = false;
                        }
                    }
                });

            }



            else if (columnaN == 3 && filaN == 3)
                {
                    // Column 3 takes numbers 30 to 39.
                    n3_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                    linea3_3= numeroN;

                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    // The added entry is a new object, separate from the one in ListaAColocar.
                    MainActivity.Linea3.add(miNumeroCarton);


                    // One listener per filled cell. Attaching it also makes the cell clickable
                    // again after the reset above.
                    n3_3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            if (linea3_3verde==false)
                            {
                                linea3_3verde=true;
                                n3_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_3));

                                // No cap is applied. The count only rises on a click whose flag
                                // was false, so each cell adds at most one until it is unmarked.
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                                if (MainActivity.numerosVerdesEnLinea3 == 5)
                                {
                                    MainActivity.Linea3Completa=true;

                                    // This and the bingo test below are the only places in row 3
                                    // that trigger a sound. A click that does not make the count
                                    // exactly 5 never plays anything.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                            ReproducirSonidoBingo();
                                        }
                                    }

                                }
                                else {
                                    // Only reached when the count is not 5. Below 5 the row cannot
                                    // be complete, so the flag is forced false.
                                    if (MainActivity.numerosVerdesEnLinea3 < 5) {
                                        MainActivity.Linea3Completa = false;
                                    }
                                }
                            }
                            else {
                                // After an unmark the count is 4 or less, so a row that had
                                // sounded bingo can sound it again when the cell is marked once
                                // more: all three flags are rechecked at 5.
                                n3_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_3));

                                linea3_3verde=false;
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                                MainActivity.Linea3Completa = false;
                            }
                        }
                    });


        }
        else if (columnaN == 4 && filaN == 3)
        {
                    // Column 4 takes numbers 40 to 49.
                    n3_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                    linea3_4= numeroN;

                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    // MainActivity.Linea3 gains one entry per row-3 number, in the order the
                    // numbers appear in the list.
                    MainActivity.Linea3.add(miNumeroCarton);


            // Same mark/unmark handling as the other row-3 cells, using the linea3_4 fields.
            n3_4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {


                            if (linea3_4verde==false)
                            {
                                linea3_4verde=true;
                                n3_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_4));

                                // Example: this is the first green cell in row 3, so the count
                                // goes from 0 to 1 and only the flag branch below runs.
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;


                                if (MainActivity.numerosVerdesEnLinea3 == 5)
                                {
                                    MainActivity.Linea3Completa=true;
                                    // Completing row 3 while row 4 is already complete, with no
                                    // line sung, fails this test and goes to the bingo check
                                    // instead. No line sound plays then.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        // Both other rows must be complete at the moment of this
                                        // click. A row completed later gets its own check from its
                                        // own listener.
                                        if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    if (MainActivity.numerosVerdesEnLinea3 <5)
                                    {
                                        MainActivity.Linea3Completa=false;
                                    }
                                }
                            }
                            else {
                                // The image goes back first, then the flag and count follow, all
                                // on the UI thread that delivers clicks.
                                n3_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_4));

                                linea3_4verde=false;
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                                MainActivity.Linea3Completa = false;
                            }
                        }
                    });

        }
        else if (columnaN == 5 && filaN == 3)
        {
                    // Column 5 takes numbers 50 to 59.
                    n3_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                    linea3_5= numeroN;

                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea3.add(miNumeroCarton);


                    // Row-3 listener for column 5, reading linea3_5 and linea3_5verde.
                    n3_5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {


                            if (linea3_5verde==false)
                            {
                                linea3_5verde=true;
                                n3_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_5));

                                // Shared with every other row-3 cell; this cell contributes 1
                                // while green and 0 otherwise.
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                                if (MainActivity.numerosVerdesEnLinea3 == 5)
                                {
                                    MainActivity.Linea3Completa=true;
                                    // Example: a line was already sung elsewhere, so
                                    // Han_cantado_linea is true. This completed row then skips the
                                    // line sound and only the bingo test can fire.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    // The flag is also cleared in the unmark branch, so after any
                                    // click that leaves fewer than five green cells it is false.
                                    if (MainActivity.numerosVerdesEnLinea3 <5)
                                    {
                                        MainActivity.Linea3Completa=false;
                                    }
                                }
                            }
                            else {
                                // Reverts the cell to the image for linea3_5 without the green
                                // variant.
                                n3_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_5));

                                linea3_5verde=false;
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                                MainActivity.Linea3Completa = false;
                            }
                        }
                    });

        }
        else if (columnaN == 6 && filaN == 3)
        {
                    // Column 6 takes numbers 60 to 69.
                    n3_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                    linea3_6= numeroN;

                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea3.add(miNumeroCarton);


                    // Row-3 listener for column 6.
                    n3_6.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {



                            if (linea3_6verde==false)
                            {
                                linea3_6verde=true;
                                n3_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_6));

                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                                // Example: all five row-3 cells green gives a count of 5, so the
                                // flag is set and the sound tests run once for this click.
                                if (MainActivity.numerosVerdesEnLinea3 == 5)
                                {
                                    MainActivity.Linea3Completa=true;
                                    // The row itself is excluded from the test, since
                                    // Linea3Completa was just set true on the line before.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                            // Plays one of three clips at random; see
                                            // ReproducirSonidoBingo.
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    if (MainActivity.numerosVerdesEnLinea3 <5)
                                    {
                                        MainActivity.Linea3Completa=false;
                                    }
                                }
                            }
                            else {
                                // Unmark path: the flag, the count and row completion are all
                                // rolled back together.
                                n3_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_6));

                                linea3_6verde=false;
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                                MainActivity.Linea3Completa = false;
                            }
                        }
                    });

        }
        else if (columnaN == 7 && filaN == 3)
        {
                    // Column 7 takes numbers 70 to 79.
                    n3_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                    linea3_7= numeroN;

                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea3.add(miNumeroCarton);


                    // Row-3 listener for column 7.
                    n3_7.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {



                            if (linea3_7verde==false)
                            {
                                linea3_7verde=true;
                                n3_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_7));

                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                                // Exactly 5 is required; reaching 5 again after an unmark reruns
                                // the same checks.
                                if (MainActivity.numerosVerdesEnLinea3 == 5)
                                {
                                    MainActivity.Linea3Completa=true;
                                    // With Han_cantado_linea still false and rows 4 and 5
                                    // incomplete, this click is the first line on the card.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    // Example: a count of 4 after this click clears the flag,
                                    // although it was already false unless the row had been
                                    // complete.
                                    if (MainActivity.numerosVerdesEnLinea3 <5)
                                    {
                                        MainActivity.Linea3Completa=false;
                                    }
                                }
                            }
                            else {
                                // The green state is dropped here, so the next click on this cell
                                // takes the marking branch.
                                n3_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_7));

                                linea3_7verde=false;
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                                MainActivity.Linea3Completa = false;
                            }
                        }
                    });

        }
        else if (columnaN == 8 && filaN == 3)
        {
                    // Column 8 takes numbers 80 to 99, since CreaCarton1 folds a tens digit of 9
                    // into column 8.
                    n3_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));

                    linea3_8= numeroN;

                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea3.add(miNumeroCarton);


                    // Row-3 listener for column 8.
                    n3_8.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {


                            if (linea3_8verde==false)
                            {
                                linea3_8verde=true;
                                n3_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea3_8));

                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 + 1;

                                // Example: the cells for 7, 33, 52, 68 and 90 are green in row 3,
                                // so the count is 5.
                                if (MainActivity.numerosVerdesEnLinea3 == 5)
                                {
                                    MainActivity.Linea3Completa=true;
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea4Completa==false && MainActivity.Linea5Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        // Rows 4 and 5 both complete means all three rows of this
                                        // card are green.
                                        if (MainActivity.Linea4Completa && MainActivity.Linea5Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    if (MainActivity.numerosVerdesEnLinea3 <5)
                                    {
                                        MainActivity.Linea3Completa=false;
                                    }
                                }
                            }
                            else {
                                // Redraws the plain image for the number in linea3_8.
                                n3_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea3_8));

                                linea3_8verde=false;
                                MainActivity.numerosVerdesEnLinea3 = MainActivity.numerosVerdesEnLinea3 - 1;
                                MainActivity.Linea3Completa = false;
                            }
                        }
                    });


        }



        else if (columnaN == 0 && filaN == 4)
        {
            // Row 4, column 0 takes numbers below 10 from list positions 1, 4, 7 and so on.
            n4_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            // Stored so the row-4 listener can redraw it at click time.
            linea4_0= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            // Row-4 numbers go to MainActivity.Linea4, cleared earlier in this method.
            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 toggle listener. It uses the row-4 count and flag but the same rules as row 3.
            n4_0.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_0verde==false)
                    {
                        linea4_0verde=true;
                        n4_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_0));

                        // Row 4 has its own count, so marks in rows 3 or 5 never add to it.
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // For row 4 the other flags tested are Linea0 to Linea3 and Linea5,
                            // and Linea4 is left out because it was just set.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // Row 4's bingo needs rows 3 and 5. Example: both complete, so
                                // this fifth mark in row 4 plays the bingo clip.
                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            // A count below 5 keeps row 4 flagged incomplete.
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmarking lowers the row 4 count and clears the row flag.
                        n4_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_0));

                        linea4_0verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });



        }
        else if (columnaN == 1 && filaN == 4)
        {
            // Column 1 of row 4, numbers 10 to 19.
            n4_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_1= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 1, tied to linea4_1 and linea4_1verde.
            n4_1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {



                    if (linea4_1verde==false)
                    {
                        linea4_1verde=true;
                        n4_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_1));

                        // Example: the count goes from 2 to 3; not 5, so only the incomplete
                        // branch runs.
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // The line sound is reserved for the first row completed while no line
                            // has been sung.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // If only one of rows 3 and 5 is complete, no sound plays even
                                // though this row is complete.
                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmarking lowers the count, so the row can only complete again after
                        // this or another row-4 cell is marked.
                        n4_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_1));

                        linea4_1verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });



        }
        else if (columnaN == 2 && filaN == 4)
        {
            // Column 2 of row 4, numbers 20 to 29.
            n4_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_2= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 2.
            n4_2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_2verde==false)
                    {
                        linea4_2verde=true;
                        n4_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_2));

                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        // The test comes right after the increment, so only the click that reaches
                        // 5 plays a sound.
                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Example: rows 3 and 5 incomplete and no line sung, so completing row
                            // 4 plays a line clip and sets the sung flag.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // This runs only when the line test above failed.
                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Plain image for linea4_2.
                        n4_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_2));

                        linea4_2verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });

        }
        else if (columnaN == 3 && filaN == 4)
        {
            // Column 3 of row 4, numbers 30 to 39.
            n4_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_3= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 3.
            n4_3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_3verde==false)
                    {
                        linea4_3verde=true;
                        n4_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_3));

                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        // Example: the fifth green cell in row 4; the row flag becomes true before
                        // any sound is chosen.
                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Any earlier line recorded in Principal.Han_cantado_linea sends this
                            // click to the bingo test.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            // Reached only when the count is not 5.
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Redraws linea4_3 without green.
                        n4_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_3));

                        linea4_3verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });


        }
        else if (columnaN == 4 && filaN == 4)
        {
            // Column 4 of row 4, numbers 40 to 49.
            n4_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_4= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 4.
            n4_4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_4verde==false)
                    {
                        linea4_4verde=true;
                        n4_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_4));

                        // Counts marks in row 4 only; the value is shared with every row-4 cell
                        // through MainActivity.
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Linea3Completa and Linea5Completa are the row-3 and row-5 flags,
                            // which this card's other listeners set.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // Example: rows 3 and 5 complete before the last row-4 mark, so
                                // the bingo clip plays.
                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmark path for column 4.
                        n4_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_4));

                        linea4_4verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });


        }
        else if (columnaN == 5 && filaN == 4)
        {
            // Column 5 of row 4, numbers 50 to 59.
            n4_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_5= numeroN;



            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 5.
            n4_5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_5verde==false)
                    {
                        linea4_5verde=true;
                        n4_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_5));

                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        // Example: the count moves from 4 to 5 and row 4 is now complete.
                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Line sound only for the first completed row on the screen.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            // Keeps the row-4 flag false while fewer than five cells are green.
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Plain image for linea4_5.
                        n4_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_5));

                        linea4_5verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });


        }
        else if (columnaN == 6 && filaN == 4)
        {
            // Column 6 of row 4, numbers 60 to 69.
            n4_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_6= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 6.
            n4_6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_6verde==false)
                    {
                        linea4_6verde=true;
                        n4_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_6));

                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        // Exactly 5 green cells mark row 4 complete.
                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Example: row 3 already complete, so this test fails and only a bingo
                            // check follows.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // Needs both rows 3 and 5 complete.
                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmark path for column 6.
                        n4_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_6));

                        linea4_6verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });



        }
        else if (columnaN == 7 && filaN == 4)
        {
            // Column 7 of row 4, numbers 70 to 79.
            n4_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_7= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 7.
            n4_7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (linea4_7verde==false)
                    {
                        linea4_7verde=true;
                        n4_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_7));

                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;

                        // Example: 5 green cells, so the flag is set and the sound tests run.
                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Only the first completed row while no line has been sung gets the
                            // line clip.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            // A count below 5 keeps the flag false.
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Plain image for linea4_7.
                        n4_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_7));

                        linea4_7verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });




        }
        else if (columnaN == 8 && filaN == 4)
        {
            // Column 8 of row 4, numbers 80 to 99.
            n4_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea4_8= numeroN;



            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea4.add(miNumeroCarton);


            // Row-4 listener for column 8.
            n4_8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                    if (linea4_8verde==false)
                    {
                        linea4_8verde=true;
                        n4_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea4_8));

                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 + 1;


                        // Example: the fifth row-4 mark enters this branch.
                        if (MainActivity.numerosVerdesEnLinea4 == 5)
                        {
                            MainActivity.Linea4Completa=true;
                            // Line test for row 4; Linea4Completa is left out because it was just
                            // set true.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea5Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // Bingo for row 4 needs rows 3 and 5.
                                if (MainActivity.Linea3Completa && MainActivity.Linea5Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea4 <5)
                            {
                                MainActivity.Linea4Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmark path for column 8 of row 4.
                        n4_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea4_8));

                        linea4_8verde=false;
                        MainActivity.numerosVerdesEnLinea4 = MainActivity.numerosVerdesEnLinea4 - 1;
                        MainActivity.Linea4Completa = false;
                    }
                }
            });


        }



        else if (columnaN == 0 && filaN == 5)
        {
            // Row 5, column 0 takes numbers below 10 from list positions 2, 5, 8 and so on.
            n5_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea5_0= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            // Row-5 numbers go to MainActivity.Linea5.
            MainActivity.Linea5.add(miNumeroCarton);


            // Row-5 toggle listener, using the row-5 count and flag.
            n5_0.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                    if (linea5_0verde==false)
                    {
                        linea5_0verde=true;
                        n5_0.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_0));

                        // Row 5's own count, separate from those of rows 3 and 4.
                        MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                        if (MainActivity.numerosVerdesEnLinea5 == 5)
                        {
                            MainActivity.Linea5Completa=true;
                            // For row 5 the other flags tested are Linea0 to Linea4.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // Row 5's bingo needs rows 3 and 4. Example: both complete, so the
                                // fifth row-5 mark plays the bingo clip.
                                if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            // A count below 5 keeps row 5 flagged incomplete.
                            if (MainActivity.numerosVerdesEnLinea5 <5)
                            {
                                MainActivity.Linea5Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmarking lowers the row 5 count and clears the row flag.
                        n5_0.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_0));

                        linea5_0verde=false;
                        MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                        MainActivity.Linea5Completa = false;
                    }
                }
            });



        }
        else if (columnaN == 1 && filaN == 5)
        {
            // Column 1 of row 5, numbers 10 to 19.
            n5_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea5_1= numeroN;



            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea5.add(miNumeroCarton);


            // Row-5 listener for column 1.
            n5_1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                    if (linea5_1verde==false)
                    {
                        linea5_1verde=true;
                        n5_1.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_1));

                        MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                        // Example: the count goes from 4 to 5 and the row is complete.
                        if (MainActivity.numerosVerdesEnLinea5 == 5)
                        {
                            MainActivity.Linea5Completa=true;
                            // With no line sung and rows 3 and 4 incomplete, the line clip plays.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // If only one of rows 3 and 4 is complete, no sound plays.
                                if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea5 <5)
                            {
                                MainActivity.Linea5Completa=false;
                            }
                        }
                    }
                    else {
                        // Unmark path for column 1 of row 5.
                        n5_1.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_1));

                        linea5_1verde=false;
                        MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                        MainActivity.Linea5Completa = false;
                    }
                }
            });


        }





        else if (columnaN == 2 && filaN == 5)
        {
            // Column 2 of row 5, numbers 20 to 29.
            n5_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
            linea5_2= numeroN;


            miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

            MainActivity.Linea5.add(miNumeroCarton);


            // Row-5 listener for column 2.
            n5_2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {


                    if (linea5_2verde==false)
                    {
                        linea5_2verde=true;
                        n5_2.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_2));

                        MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                        // Five green cells complete row 5.
                        if (MainActivity.numerosVerdesEnLinea5 == 5)
                        {
                            MainActivity.Linea5Completa=true;
                            // Line test for row 5.
                            if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                            {
                                ReproducirSonidoLinea();
                            }
                            else {


                                // Bingo test for row 5.
                                if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                    ReproducirSonidoBingo();
                                }

                            }

                        }
                        else {
                            if (MainActivity.numerosVerdesEnLinea5 <5)
                            {
                                MainActivity.Linea5Completa=false;
                            }
                        }
                    }
                    else {
                        // Plain image for linea5_2.
                        n5_2.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_2));

                        linea5_2verde=false;
                        MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                        MainActivity.Linea5Completa = false;
                    }
                }
            });



        }
        else if (columnaN == 3 && filaN == 5)
        {
                    // Column 3 of row 5, numbers 30 to 39.
                    n5_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                    linea5_3= numeroN;


                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea5.add(miNumeroCarton);


                    // Row-5 listener for column 3.
                    n5_3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {



                            if (linea5_3verde==false)
                            {
                                linea5_3verde=true;
                                n5_3.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_3));

                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                                // Example: the fifth mark enters the completion branch.
                                if (MainActivity.numerosVerdesEnLinea5 == 5)
                                {
                                    MainActivity.Linea5Completa=true;
                                    // Skipped as soon as any line has been sung.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    // A count below 5 clears the flag.
                                    if (MainActivity.numerosVerdesEnLinea5 <5)
                                    {
                                        MainActivity.Linea5Completa=false;
                                    }
                                }
                            }
                            else {
                                // Unmark path for column 3 of row 5.
                                n5_3.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_3));

                                linea5_3verde=false;
                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                                MainActivity.Linea5Completa = false;
                            }
                        }
                    });



        }
        else if (columnaN == 4 && filaN == 5)
        {
                    // Column 4 of row 5, numbers 40 to 49.
                    n5_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                    linea5_4= numeroN;




                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea5.add(miNumeroCarton);


                    // Row-5 listener for column 4.
                    n5_4.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {


                            if (linea5_4verde==false)
                            {
                                linea5_4verde=true;
                                n5_4.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_4));

                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                                // Exactly 5 is required.
                                if (MainActivity.numerosVerdesEnLinea5 == 5)
                                {
                                    MainActivity.Linea5Completa=true;
                                    // The first completed row gets the line clip.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        // Rows 3 and 4 must both be complete.
                                        if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    if (MainActivity.numerosVerdesEnLinea5 <5)
                                    {
                                        MainActivity.Linea5Completa=false;
                                    }
                                }
                            }
                            else {
                                // Plain image for linea5_4.
                                n5_4.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_4));

                                linea5_4verde=false;
                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                                MainActivity.Linea5Completa = false;
                            }
                        }
                    });


        }
        else if (columnaN == 5 && filaN == 5)
        {
                    // Column 5 of row 5, numbers 50 to 59.
                    n5_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                    linea5_5= numeroN;



                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea5.add(miNumeroCarton);


                    // Row-5 listener for column 5.
                    n5_5.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {



                            if (linea5_5verde==false)
                            {
                                linea5_5verde=true;
                                n5_5.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_5));

                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                                // Example: 5 green cells, so the row is complete.
                                if (MainActivity.numerosVerdesEnLinea5 == 5)
                                {
                                    MainActivity.Linea5Completa=true;
                                    // Line test for row 5.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    // Keeps the flag false below 5.
                                    if (MainActivity.numerosVerdesEnLinea5 <5)
                                    {
                                        MainActivity.Linea5Completa=false;
                                    }
                                }
                            }
                            else {
                                // Unmark path for column 5 of row 5.
                                n5_5.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_5));

                                linea5_5verde=false;
                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                                MainActivity.Linea5Completa = false;
                            }
                        }
                    });


        }
        else if (columnaN == 6 && filaN == 5)
        {
                    // Column 6 of row 5, numbers 60 to 69.
                    n5_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                    linea5_6= numeroN;


                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea5.add(miNumeroCarton);


                    // Row-5 listener for column 6.
                    n5_6.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {


                            if (linea5_6verde==false)
                            {
                                linea5_6verde=true;
                                n5_6.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_6));

                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                                // Five green cells complete the row.
                                if (MainActivity.numerosVerdesEnLinea5 == 5)
                                {
                                    MainActivity.Linea5Completa=true;
                                    // Line test for row 5.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else
                                        {


                                        // Bingo needs rows 3 and 4.
                                        if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    if (MainActivity.numerosVerdesEnLinea5 <5)
                                    {
                                        MainActivity.Linea5Completa=false;
                                    }
                                }
                            }
                            else {
                                // Plain image for linea5_6.
                                n5_6.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_6));

                                linea5_6verde=false;
                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                                MainActivity.Linea5Completa = false;
                            }
                        }
                    });


        }
        else if (columnaN == 7 && filaN == 5)
        {
                    // Column 7 of row 5, numbers 70 to 79.
                    n5_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                    linea5_7= numeroN;


                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea5.add(miNumeroCarton);


                    // Row-5 listener for column 7.
                    n5_7.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {


                            if (linea5_7verde==false)
                            {
                                linea5_7verde=true;
                                n5_7.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_7));

                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                                // Example: the count reaches 5 on this click.
                                if (MainActivity.numerosVerdesEnLinea5 == 5)
                                {
                                    MainActivity.Linea5Completa=true;
                                    // Line test for row 5.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {
                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    // A count below 5 clears the flag.
                                    if (MainActivity.numerosVerdesEnLinea5 <5)
                                    {
                                        MainActivity.Linea5Completa=false;
                                    }
                                }
                            }
                            else {
                                // Unmark path for column 7 of row 5.
                                n5_7.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_7));

                                linea5_7verde=false;
                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                                MainActivity.Linea5Completa = false;
                            }
                        }
                    });


        }
        else if (columnaN == 8 && filaN == 5)
        {
                    // Column 8 of row 5, numbers 80 to 99.
                    n5_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(numeroN));
                    linea5_8= numeroN;


                    miNumeroCarton = new NumeroCarton(columnaN, filaN,false,numeroN);

                    MainActivity.Linea5.add(miNumeroCarton);


                    // Row-5 listener for column 8, the last cell branch.
                    n5_8.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {




                            if (linea5_8verde==false)
                            {
                                linea5_8verde=true;
                                n5_8.setImageResource(NumeroCarton.DameImagenNumeroVERDECarton(linea5_8));

                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 + 1;

                                // Five green cells complete row 5.
                                if (MainActivity.numerosVerdesEnLinea5 == 5)
                                {
                                    MainActivity.Linea5Completa=true;
                                    // Line test for row 5.
                                    if (Principal.Han_cantado_linea==false && MainActivity.Linea0Completa==false && MainActivity.Linea1Completa==false && MainActivity.Linea2Completa==false && MainActivity.Linea3Completa==false && MainActivity.Linea4Completa==false)
                                    {
                                        ReproducirSonidoLinea();
                                    }
                                    else {


                                        // Bingo once rows 3 and 4 are also complete.
                                        if (MainActivity.Linea3Completa && MainActivity.Linea4Completa) {


                                            ReproducirSonidoBingo();
                                        }

                                    }

                                }
                                else {
                                    if (MainActivity.numerosVerdesEnLinea5 <5)
                                    {
                                        MainActivity.Linea5Completa=false;
                                    }
                                }
                            }
                            else {
                                // Plain image for linea5_8.
                                n5_8.setImageResource(NumeroCarton.DameImagenNumeroCarton(linea5_8));

                                linea5_8verde=false;
                                MainActivity.numerosVerdesEnLinea5 = MainActivity.numerosVerdesEnLinea5 - 1;
                                MainActivity.Linea5Completa = false;
                            }
                        }
                    });


        }

    }
    }



    /**
     * Plays one of three bingo clips, chosen at random with equal odds. When
     * Principal.pantallaElegida is true it first pauses MainActivity.miHilo and sets
     * MainActivity's controls; otherwise it only plays the clip. The cell listeners call it when a
     * row completes while this card's other two rows are already complete.
     */
    public void ReproducirSonidoBingo()
    {

        // Ahora elegimos entre 3 sonidos
        int audiob;
        // A new generator is created for each call.
        Random rand = new Random();

        // nextInt(3) returns 0, 1 or 2, and each value selects one clip below.
        audiob = rand.nextInt(3); // 0..2
        // Only this branch touches MainActivity's thread and widgets, so those static references
        // must be set whenever the flag is true.
        if (Principal.pantallaElegida == true)
        {
            // The thread is suspended before the clip starts.
            MainActivity.miHilo.suspenderhilo();
            // playpulsado becomes 2 in the same step as play_pause switching to the play25 image,
            // so the value and the button image change together.
            MainActivity.playpulsado=2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);
            // The stop, salidos, menucartones and botonajustes controls are made visible.
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);

            if(audiob == 0) {
                // The player is created from the application context, so it holds no reference to
                // the activity.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b1);
                mediaPlayer.start();


                // The listener releases mp, the player that finished, not the field. A newer sound
                // assigned to mediaPlayer in the meantime is therefore not released by an older
                // clip's completion.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
            else if(audiob == 1) {
                // Same create, start and release sequence with clip b2.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b2);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            }
            else if(audiob == 2) {
                // Same sequence with clip b3.
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b3);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            }


        }
        else {
            // The same three clips, without pausing the thread or changing MainActivity's
            // controls.
            if (audiob == 0) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b1);
                mediaPlayer.start();


                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (audiob == 1) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b2);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            } else if (audiob == 2) {
                mediaPlayer = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.b3);
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            }
        }
    }


    /**
     * Plays one of two line clips and records that a line has been sung. That record is what stops
     * the listeners from calling this method again for later rows.
     */
    public void ReproducirSonidoLinea()
    {

        // Ahora elegimos entre 2 sonidos
        int audiol;
        // A new generator is created for each call.
        Random rand = new Random();

        // nextInt(2) gives 0 or 1, choosing clip l1 or l2.
        audiol = rand.nextInt(2); // 0..1

        // Same split as the bingo method. Only the true branch pauses MainActivity.miHilo and
        // changes its controls.
        if (Principal.pantallaElegida == true)
        {
            // The thread is suspended and the controls are set exactly as in
            // ReproducirSonidoBingo.
            MainActivity.miHilo.suspenderhilo();
            MainActivity.playpulsado=2;
            MainActivity.play_pause.setImageResource(R.drawable.play25);
            MainActivity.stop.setVisibility(View.VISIBLE);
            MainActivity.salidos.setVisibility(View.VISIBLE);
            MainActivity.menucartones.setVisibility(View.VISIBLE);
            MainActivity.botonajustes.setVisibility(View.VISIBLE);


            // The line checkbox on MainActivity is ticked in this branch.
            MainActivity.checkBoxLineaCantada.setChecked(true);
            // Set before the clip plays, so a row completed while the clip is still playing goes
            // to the bingo test instead.
            Principal.Han_cantado_linea = true;



            if (audiol == 0) {
                // Clip l1 gets its own player, which releases itself when playback finishes.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l1);
                mediaPlayer2.start();


                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (audiol == 1) {
                // Clip l2 follows the same create, start and release steps.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l2);
                mediaPlayer2.start();

                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            }
        }
        else {

                    // In this branch the checkbox on Main3Activity is ticked instead, while the
                    // shared flag is set the same way.
                    Main3Activity.checkBoxLineaCantada.setChecked(true);
                    Principal.Han_cantado_linea = true;

            if (audiol == 0) {
                // Same clip handling as above, without touching MainActivity.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l1);
                mediaPlayer2.start();

                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } else if (audiol == 1) {
                // Clip l2, releasing itself on completion like every other player here.
                mediaPlayer2 = MediaPlayer.create(getActivity().getApplicationContext(), R.raw.l2);
                mediaPlayer2.start();

                mediaPlayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            }
        }



    }


}
