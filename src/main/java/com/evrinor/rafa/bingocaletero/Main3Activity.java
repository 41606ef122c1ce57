/*
 * Runs a screen that holds only two number grids. On creation it draws two new number sets from
 * NumeroCarton.DameNumerosCarton into MainActivity.Carton_0_Actual and Carton_1_Actual. It then
 * zeroes the six shared line lists and counters, hides the playback, recent-number and settings
 * controls, and loads Carton2 and Carton3 into the two containers. The state lives in static
 * fields of MainActivity and Principal, so the fragments and other screens read the same values. A
 * checkbox mirrors Principal.Han_cantado_linea, one button opens Menu_cartones over the screen,
 * and the brush button repeats the reset after a confirmation. Destroying the screen clears the
 * line flag and releases the ambient player.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

public class Main3Activity extends AppCompatActivity {

    Pausa mipausa;
    int tiempoPausa;
    public static MediaPlayer mediaPlayer;
    public static MediaPlayer mediaPlayer2;
    public static MediaPlayer mediaPlayer3;
    int playpulsado = 0;
    static boolean solodoscartones;

    /**
     * Static and reassigned from the current layout on every onCreate, so it points at the
     * checkbox of the most recently created instance.
     */
    static CheckBox checkBoxLineaCantada;
    /**
     * Completion flags for the six lines, reset together with MainActivity's line lists; this
     * class only ever assigns false to them.
     */
    boolean Linea0Completa = false;
    boolean Linea1Completa = false;
    boolean Linea2Completa = false;
    boolean Linea3Completa = false;
    boolean Linea4Completa = false;
    boolean Linea5Completa = false;
    static int cantidadNumerosCantados;
    static boolean menucartonesVisible;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Principal.Han_cantado_linea = false;
        mediaPlayer3.release();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //********************************************************
        //********************************************************
        //************* SECCION CARTON
        //********************************************************
        MainActivity.Carton_0_Actual = NumeroCarton.DameNumerosCarton();
        // Both slots get new numbers from DameNumerosCarton on every creation, and
        // reinicioCartones is cleared right after.
        MainActivity.Carton_1_Actual = NumeroCarton.DameNumerosCarton();
        MainActivity.reinicioCartones = false;
        checkBoxLineaCantada = findViewById(R.id.checkBox);

        // The six shared lists and green counters are zeroed before the fragments are added below,
        // so the new fragments start from empty line state.
        MainActivity.Linea0.clear();
        MainActivity.Linea1.clear();
        MainActivity.Linea2.clear();
        MainActivity.numerosVerdesEnLinea0 = 0;
        MainActivity.numerosVerdesEnLinea1 = 0;
        MainActivity.numerosVerdesEnLinea2 = 0;
        MainActivity.Linea3.clear();
        MainActivity.Linea4.clear();
        MainActivity.Linea5.clear();
        MainActivity.numerosVerdesEnLinea3 = 0;
        MainActivity.numerosVerdesEnLinea4 = 0;
        MainActivity.numerosVerdesEnLinea5 = 0;
        Linea0Completa = false;
        Linea1Completa = false;
        Linea2Completa = false;
        Linea3Completa = false;
        Linea4Completa = false;
        Linea5Completa = false;
        // Kept in a static field so other classes can reach it. It is only created here, never
        // started, and released in onDestroy.
        mediaPlayer3 = MediaPlayer.create(getApplicationContext(), R.raw.playaambiente20);

        ImageButton play_pause = findViewById(R.id.play_pauseR);
        final ImageButton stop = findViewById(R.id.stopR);
        ImageButton salidos = findViewById(R.id.btn_salidosR);
        ImageButton menucartones = findViewById(R.id.btn_Carton0R);
        ImageButton ajustes = findViewById(R.id.btn_ajustes);
        final TextView ultimonumero = findViewById(R.id.ultimonumeroR);
        TextView penultimonumero = findViewById(R.id.penultimonumeroR);
        TextView penultimonumero2 = findViewById(R.id.penultimonumero2R);
        TextView penultimonumero3 = findViewById(R.id.penultimonumero3R);
        // The drawn-number displays, play and stop, and settings are hidden here; the salidos
        // button is reused as the clear button, with the brush image.
        ultimonumero.setVisibility(View.INVISIBLE);
        penultimonumero.setVisibility(View.INVISIBLE);
        penultimonumero2.setVisibility(View.INVISIBLE);
        penultimonumero3.setVisibility(View.INVISIBLE);
        stop.setVisibility(View.INVISIBLE);
        play_pause.setVisibility(View.INVISIBLE);
        salidos.setImageResource(R.drawable.brocha50_89);
        salidos.setVisibility(View.VISIBLE);
        ajustes.setVisibility(View.INVISIBLE);

        // Two separate transactions, each replacing whatever fragment sits in its container, so
        // running this block again still leaves one fragment per container.
        FragmentTransaction fragmentTransaction0 = getFragmentManager().beginTransaction();
        fragmentTransaction0.replace(R.id.carton1, new Carton2());
        fragmentTransaction0.commit();
        FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
        fragmentTransaction1.replace(R.id.carton2, new Carton3());
        fragmentTransaction1.commit();


        //****************************************************************
        //******** CHECKBOX DE LÍNEA CANTADA ***************************
        //****************************************************************

        checkBoxLineaCantada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box; the listener then sets it from the flag
                // instead, so the box always ends opposite the old flag. Example: flag false, so
                // the box becomes checked and the flag becomes true.
                if (!Principal.Han_cantado_linea)
                {
                    checkBoxLineaCantada.setChecked(true);
                    Principal.Han_cantado_linea = true;
                }
                else
                {
                    checkBoxLineaCantada.setChecked(false);
                    Principal.Han_cantado_linea = false;
                }

            }
        });

        //********************************************************
        //********************************************************
        //************* BOTON MENU CARTONES
        //********************************************************
        menucartones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks Menu_cartones as shown; this class never sets it back to false.
                menucartonesVisible = true;
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.menu, new Menu_cartones());
                // Kept on the back stack, so Back removes Menu_cartones and returns to this screen
                // instead of closing the activity.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        //********************************************************
        //********************************************************
        //************* BOTON más salidos (brocha)
        //********************************************************
        salidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is reset until the positive button is pressed; the negative button and
                // cancelling leave all state as it was.
                AlertDialog.Builder builder = new AlertDialog.Builder(Main3Activity.this);
                builder.setTitle("¿ Limpiar cartones ?");
                builder.setPositiveButton("SI, limpiar cartones", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Same reset as in onCreate, except that Carton_0_Actual and
                        // Carton_1_Actual are not redrawn, so the same numbers come back with the
                        // line lists, counters and line flag cleared.
                        checkBoxLineaCantada.setChecked(false);
                        Principal.Han_cantado_linea = false;

                        MainActivity.Linea0.clear();
                        MainActivity.Linea1.clear();
                        MainActivity.Linea2.clear();
                        MainActivity.numerosVerdesEnLinea0 = 0;
                        MainActivity.numerosVerdesEnLinea1 = 0;
                        MainActivity.numerosVerdesEnLinea2 = 0;
                        MainActivity.Linea3.clear();
                        MainActivity.Linea4.clear();
                        MainActivity.Linea5.clear();
                        MainActivity.numerosVerdesEnLinea3 = 0;
                        MainActivity.numerosVerdesEnLinea4 = 0;
                        MainActivity.numerosVerdesEnLinea5 = 0;
                        Linea0Completa = false;
                        Linea1Completa = false;
                        Linea2Completa = false;
                        Linea3Completa = false;
                        Linea4Completa = false;
                        Linea5Completa = false;
                        MainActivity.reinicioCartones = false;
                        // New fragment instances replace the old ones, so both views are rebuilt
                        // from the state just reset.
                        FragmentTransaction fragmentTransaction0 = getFragmentManager().beginTransaction();
                        fragmentTransaction0.replace(R.id.carton1, new Carton2());
                        fragmentTransaction0.commit();
                        FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
                        fragmentTransaction1.replace(R.id.carton2, new Carton3());
                        fragmentTransaction1.commit();
                    }
                });
                builder.setNegativeButton("NO Limpiar cartones", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // Tapping outside or pressing Back dismisses the dialog without resetting, as the
                // negative button does.
                builder.setCancelable(true);
                builder.create().show();
            }
        });

    }//CIERRE DEL CREATE


}
