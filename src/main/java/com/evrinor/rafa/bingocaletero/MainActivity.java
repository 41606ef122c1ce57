package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * "Cantar y cartones": the app calls the 90 numbers one by one while the player marks two cards.
 * Its static members are the game state that the card fragments and the menus read and write.
 */
public class MainActivity extends AppCompatActivity {

    public static ArrayList<NumeroCarton> Carton_0_Actual = new ArrayList<NumeroCarton>();
    public static ArrayList<NumeroCarton> Carton_1_Actual = new ArrayList<NumeroCarton>();

    // Lines 0 to 2 belong to the first card (Carton2), lines 3 to 5 to the second (Carton3).
    public static ArrayList<NumeroCarton> Linea0 = new ArrayList<NumeroCarton>();
    public static ArrayList<NumeroCarton> Linea1 = new ArrayList<NumeroCarton>();
    public static ArrayList<NumeroCarton> Linea2 = new ArrayList<NumeroCarton>();
    public static ArrayList<NumeroCarton> Linea3 = new ArrayList<NumeroCarton>();
    public static ArrayList<NumeroCarton> Linea4 = new ArrayList<NumeroCarton>();
    public static ArrayList<NumeroCarton> Linea5 = new ArrayList<NumeroCarton>();
    static boolean Linea0Completa, Linea1Completa, Linea2Completa, Linea3Completa, Linea4Completa, Linea5Completa;
    static int numerosVerdesEnLinea0, numerosVerdesEnLinea1, numerosVerdesEnLinea2;
    static int numerosVerdesEnLinea3, numerosVerdesEnLinea4, numerosVerdesEnLinea5;

    /**
     * When true, the card fragments deal new numbers instead of drawing the current ones again.
     */
    static boolean reinicioCartones;

    public static ArrayList<NumerosPartida> ListaNumerosPartida = new ArrayList<NumerosPartida>();
    static int cantidadNumerosCantados;

    /**
     * 0 never started, 1 calling, 2 paused (also set by the cards on line and bingo).
     */
    static int playpulsado;

    static CheckBox checkBoxLineaCantada;
    static ImageButton play_pause, stop, menucartones, salidos, botonajustes;

    static MiHilo miHilo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Carton_0_Actual = NumeroCarton.DameNumerosCarton();
        Carton_1_Actual = NumeroCarton.DameNumerosCarton();
        reinicioCartones = false;
        reiniciarLineas();

        nuevaPartida(this, ListaNumerosPartida);
        cantidadNumerosCantados = 0;
        playpulsado = 0;
        // It exists before play is pressed, since a card may suspend it first.
        miHilo = new MiHilo(this);

        checkBoxLineaCantada = findViewById(R.id.checkBox);
        play_pause = findViewById(R.id.play_pauseR);
        stop = findViewById(R.id.stopR);
        salidos = findViewById(R.id.btn_salidosR);
        menucartones = findViewById(R.id.btn_Carton0R);
        botonajustes = findViewById(R.id.btn_ajustes);

        colocarCartones();

        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playpulsado = playPausa(playpulsado, miHilo, play_pause, stop, salidos, menucartones, botonajustes);
            }
        });

        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preguntarStop(MainActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        miHilo.detenerhilo();
                        miHilo = new MiHilo(MainActivity.this);
                        nuevaPartida(MainActivity.this, ListaNumerosPartida);
                        cantidadNumerosCantados = 0;
                        playpulsado = 0;
                        play_pause.setImageResource(R.drawable.play25);
                        checkBoxLineaCantada.setChecked(false);
                        Principal.Han_cantado_linea = false;
                        reinicioCartones = false;
                        reiniciarLineas();
                        colocarCartones();
                    }
                });
            }
        });

        salidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MumerosSalidos.class));
            }
        });

        menucartones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mostrarMenu(MainActivity.this, new Menu_cartones(), play_pause, stop, menucartones, salidos);
            }
        });

        botonajustes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mostrarMenu(MainActivity.this, new Menu_ajustes(), play_pause, stop, menucartones, salidos);
            }
        });

        checkBoxLineaCantada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Principal.Han_cantado_linea = !Principal.Han_cantado_linea;
                checkBoxLineaCantada.setChecked(Principal.Han_cantado_linea);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        miHilo.detenerhilo();
        Principal.Han_cantado_linea = false;
    }

    /**
     * Play/pause: never started (0) or paused (2), it starts or resumes the caller and hides the
     * controls; calling (1), it pauses and shows them. Returns the new state.
     */
    static int playPausa(int playpulsado, MiHilo hilo, ImageButton play_pause, ImageButton... controles) {
        int visibilidad;
        if (playpulsado == 1) {
            hilo.suspenderhilo();
            play_pause.setImageResource(R.drawable.play25);
            visibilidad = View.VISIBLE;
        } else {
            hilo.reanudarhilo();
            play_pause.setImageResource(R.drawable.pausa25);
            visibilidad = View.INVISIBLE;
        }
        for (ImageButton control : controles) {
            control.setVisibility(visibilidad);
        }
        return playpulsado == 1 ? 2 : 1;
    }

    /**
     * Shows a menu in the screen's menu container, with the back stack, and hides the controls
     * given; the menu fragment shows them again when it stops.
     */
    static void mostrarMenu(AppCompatActivity actividad, Fragment menu, ImageButton... ocultar) {
        for (ImageButton control : ocultar) {
            control.setVisibility(View.INVISIBLE);
        }
        FragmentTransaction fragmentTransaction = actividad.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.menu, menu);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    void colocarCartones() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.carton1, new Carton2());
        fragmentTransaction.replace(R.id.carton2, new Carton3());
        fragmentTransaction.commit();
    }

    static void reiniciarLineas() {
        Linea0.clear();
        Linea1.clear();
        Linea2.clear();
        Linea3.clear();
        Linea4.clear();
        Linea5.clear();
        numerosVerdesEnLinea0 = numerosVerdesEnLinea1 = numerosVerdesEnLinea2 = 0;
        numerosVerdesEnLinea3 = numerosVerdesEnLinea4 = numerosVerdesEnLinea5 = 0;
        Linea0Completa = Linea1Completa = Linea2Completa = false;
        Linea3Completa = Linea4Completa = Linea5Completa = false;
    }

    /**
     * Draws a new order of the 90 numbers into lista and empties the four number displays. The
     * caller sets its own count back to 0.
     */
    static void nuevaPartida(AppCompatActivity actividad, ArrayList<NumerosPartida> lista) {
        lista.clear();
        lista.addAll(Partida.DameNumerosPartida(actividad));
        ((TextView) actividad.findViewById(R.id.ultimonumeroR)).setText("");
        ((TextView) actividad.findViewById(R.id.penultimonumeroR)).setText("");
        ((TextView) actividad.findViewById(R.id.penultimonumero2R)).setText("");
        ((TextView) actividad.findViewById(R.id.penultimonumero3R)).setText("");
    }

    static void preguntarStop(AppCompatActivity actividad, DialogInterface.OnClickListener siTerminar) {
        AlertDialog.Builder builder = new AlertDialog.Builder(actividad);
        builder.setTitle("¿ Terminar la partida ?");
        builder.setPositiveButton("SI, terminar", siTerminar);
        builder.setNegativeButton("NO, seguir", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Clip of a number ("c") or of its extra phrase ("f"): raw resource c1 to c90, f1 to f90.
     */
    static int dameClip(Context contexto, String tipo, int numero) {
        return contexto.getResources().getIdentifier(tipo + numero, "raw", contexto.getPackageName());
    }

    /**
     * Shows a called number in ultimonumeroR, moving the three before it down, and plays its clip,
     * then its extra phrase when Principal.reproducirFraseExtra is on.
     */
    static void cantarNumero(final AppCompatActivity actividad, final int numero) {
        TextView ultimo = actividad.findViewById(R.id.ultimonumeroR);
        TextView penultimo = actividad.findViewById(R.id.penultimonumeroR);
        TextView penultimo2 = actividad.findViewById(R.id.penultimonumero2R);
        TextView penultimo3 = actividad.findViewById(R.id.penultimonumero3R);
        penultimo3.setText(penultimo2.getText());
        penultimo2.setText(penultimo.getText());
        penultimo.setText(ultimo.getText());
        ultimo.setText(String.valueOf(numero));

        final MediaPlayer.OnCompletionListener liberar = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        };
        MediaPlayer clip = MediaPlayer.create(actividad, dameClip(actividad, "c", numero));
        clip.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                if (Principal.reproducirFraseExtra) {
                    MediaPlayer frase = MediaPlayer.create(actividad, dameClip(actividad, "f", numero));
                    frase.setOnCompletionListener(liberar);
                    frase.start();
                }
            }
        });
        clip.start();
    }

    /**
     * The caller, in the style of Principal.Hilo2. Each step takes the next number, counts it,
     * shows it on the UI thread and waits Principal.tiempoPausa seconds. suspenderhilo() holds it
     * before its next number; it ends after the last number or on detenerhilo(). Main2Activity
     * runs one on its own list and count (siguienteNumero).
     */
    public static class MiHilo implements Runnable {

        Thread hilo;

        boolean suspender;

        boolean detener;

        AppCompatActivity actividad;

        public MiHilo(AppCompatActivity actividad) {
            this.actividad = actividad;
            this.hilo = new Thread(this);
        }

        /**
         * Takes and counts the next number of MainActivity's game; 0 when all have been called.
         */
        int siguienteNumero() {
            if (cantidadNumerosCantados >= ListaNumerosPartida.size()) {
                return 0;
            }
            return ListaNumerosPartida.get(cantidadNumerosCantados++).numero;
        }

        @Override
        public void run() {
            try {
                while (true) {
                    final int numero;
                    synchronized (this) {
                        while (suspender && !detener) {
                            wait();
                        }
                        if (detener) {
                            return;
                        }
                        numero = siguienteNumero();
                    }
                    if (numero == 0) {
                        return;
                    }
                    actividad.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A number taken just before stop is not shown.
                            if (!detener) {
                                cantarNumero(actividad, numero);
                            }
                        }
                    });
                    Thread.sleep(Principal.tiempoPausa * 1000L);
                }
            } catch (InterruptedException e) {
                // detenerhilo() ends the wait or the pause.
            }
        }

        public synchronized void suspenderhilo() {
            suspender = true;
        }

        /**
         * Starts the caller the first time; after suspenderhilo() it goes on.
         */
        public synchronized void reanudarhilo() {
            suspender = false;
            if (hilo.getState() == Thread.State.NEW) {
                hilo.start();
            }
            notify();
        }

        public synchronized void detenerhilo() {
            detener = true;
            hilo.interrupt();
        }
    }
}
