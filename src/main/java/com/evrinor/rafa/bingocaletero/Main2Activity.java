/*
 * Runs the calling-only screen: it draws a game, then a background caller announces the numbers
 * one by one until all 90 are out, the player stops it or the screen is destroyed. Play/pause, the
 * stop dialog, the settings menu and the drawing of a game all go through MainActivity's static
 * helpers. The caller is a MainActivity.MiHilo whose siguienteNumero reads this class's own static
 * list and count, so MainActivity's game is never touched. nuevaPartida must run before any button
 * works, because it creates the caller that play, stop and onDestroy use.
 */
package com.evrinor.rafa.bingocaletero;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * "Solo cantar": the app only calls the numbers, on the same screen as MainActivity, with no cards.
 */
public class Main2Activity extends AppCompatActivity {

    /**
     * The drawn order of the game, refilled in place by nuevaPartida; position
     * cantidadNumerosCantados is the next number to call.
     */
    public static ArrayList<NumerosPartida> ListaNumerosPartida = new ArrayList<NumerosPartida>();
    public static ArrayList<NumeroCarton> ListaAColocar = new ArrayList<NumeroCarton>();
    /**
     * Numbers called so far, which is also the index of the next one; only the caller thread
     * raises it, inside MiHilo's lock.
     */
    static int cantidadNumerosCantados;

    static ImageButton play_pause, stop;

    ImageButton salidos, ajustes;

    /**
     * 0 never started, 1 calling, 2 paused, always as returned by playPausa.
     */
    int playpulsado = 0;

    MainActivity.MiHilo miHilo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        play_pause = findViewById(R.id.play_pauseR);
        stop = findViewById(R.id.stopR);
        salidos = findViewById(R.id.btn_salidosR);
        ajustes = findViewById(R.id.btn_ajustes);
        // No cards here: the line box and the card menu are not used.
        findViewById(R.id.checkBox).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_Carton0R).setVisibility(View.INVISIBLE);

        nuevaPartida();

        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stop, salidos and ajustes are hidden while calling and shown again on pause.
                playpulsado = MainActivity.playPausa(playpulsado, miHilo, play_pause, stop, salidos, ajustes);
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.preguntarStop(Main2Activity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The old caller must end before the list is refilled, or it would go on
                        // calling from the new order.
                        miHilo.detenerhilo();
                        nuevaPartida();
                        // With state 0 and a caller still in the NEW state, the next play press
                        // starts it through reanudarhilo.
                        playpulsado = 0;
                        play_pause.setImageResource(R.drawable.play25);
                    }
                });
            }
        });

        salidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main2Activity.this, MumerosSalidos2.class));
            }
        });

        ajustes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only play and stop are hidden here; the reduced menu shows them again when it
                // stops.
                MainActivity.mostrarMenu(Main2Activity.this, new Menu_ajustes_reducido(), play_pause, stop);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        miHilo.detenerhilo();
    }

    void nuevaPartida() {
        MainActivity.nuevaPartida(this, ListaNumerosPartida);
        cantidadNumerosCantados = 0;
        miHilo = new MainActivity.MiHilo(this) {
            @Override
            int siguienteNumero() {
                // Returning 0 ends MiHilo.run. Example: at count 89 this returns item 89 and
                // leaves the count at 90; the next call returns 0.
                if (cantidadNumerosCantados >= ListaNumerosPartida.size()) {
                    return 0;
                }
                return ListaNumerosPartida.get(cantidadNumerosCantados++).numero;
            }
        };
    }
}
