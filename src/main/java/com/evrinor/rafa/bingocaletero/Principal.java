/*
 * Start screen with three mode buttons and a help button, each of which launches another activity.
 * onCreate fills shared static state that other screens read: the three save-slot names, the
 * SharedPreferences handle and editor, the pause length and the display size. Each mode button
 * sets pantallaElegida before leaving, and the solo calling button also clears Main2Activity's
 * called-number list and count. Back asks for confirmation and, on yes, ends the process. The
 * inner Hilo2 runnable sweeps the background colour.
 */
package com.evrinor.rafa.bingocaletero;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Principal extends AppCompatActivity {

	RelativeLayout layout1;

	/**
	 * Static so other classes can reach the preferences without a Context; both stay null until
	 * onCreate has run.
	 */
	static SharedPreferences misPreferenc;
	static SharedPreferences.Editor editor;

	//NOMBRES DE LOS CARTONES GUARDADOS: Guardado 1, 2, 3
	public static ArrayList<String> NombreCartonGuardado = new ArrayList<String>();
	public static ArrayList<NumeroCarton> CartonActual_0=new ArrayList<NumeroCarton>();
	public static ArrayList<NumeroCarton> CartonActual_1=new ArrayList<NumeroCarton>();

	static boolean pantallaElegida=false;//A 1 Cantar /A 0 Solo cartones
	static boolean Han_cantado_linea=false;

	static boolean reproducirFraseExtra=true;

	public static MediaPlayer mediaPlayer;

	static int tiempoPausa;

	//PARA IR RECOGIENDO LAS MEDIDAS DE LA PANTALLA DEL PHONE
	static int tam_pantX;
	static int tam_pantY;

	@Override

	public void onBackPressed() {

		AlertDialog.Builder builder = new AlertDialog.Builder(Principal.this);

		builder.setTitle("Salir");

		builder.setMessage("¿Estas seguro de Salir?");

		builder.setPositiveButton("SI, salir",new DialogInterface.OnClickListener() {

			@Override

			public void onClick(DialogInterface dialog, int which) {

				Principal.this.finish();

				// After finish, System.exit(0) ends the whole process, so every static field in
				// the app is discarded and the next launch starts from scratch.
				System.exit(0);

			}

		});

		builder.setNegativeButton("No, seguir jugando",new DialogInterface.OnClickListener() {

			@Override

			public void onClick(DialogInterface dialog, int which) {

			}

		});

		// With cancelling off, Back or a touch outside cannot close the dialog; one of the two
		// buttons has to be pressed.
		builder.setCancelable(false); //Overrides the default behavior of a canceled event

		AlertDialog dialogo = builder.create();

		dialogo.show();

	}

	@Override

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_principal);

		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

		MobileAds.initialize(getApplicationContext());

		ImageButton ayuda=findViewById(R.id.imageButtonAyuda);

		final Button CantarYcartones=findViewById(R.id.btnCantaryCartones);

		final Button SoloCartones=findViewById(R.id.btnSoloCartones);

		final Button SoloSolocantar=findViewById(R.id.btnSolocantar);

		//Pausa entre número y número
		tiempoPausa=4;

		new Hilo2();

		// Cleared before adding, so that onCreate running again, for example after a rotation,
		// still leaves exactly three names.
		NombreCartonGuardado.clear();
		NombreCartonGuardado.add("Guardado 1");
		NombreCartonGuardado.add("Guardado 2");
		NombreCartonGuardado.add("Guardado 3");

		misPreferenc=getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		editor=misPreferenc.edit();


		// getSize gives the display size in pixels, which is stored in statics for other screens
		// to read.
		Display display = ((WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		tam_pantX = size.x;
		tam_pantY = size.y;

		Toast.makeText(getApplicationContext(),"eje X: "+Principal.tam_pantX+" eje Y: "+Principal.tam_pantY, Toast.LENGTH_LONG);


		ayuda.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View view) {

				Intent in1=new Intent();

				in1.setClass(Principal.this, Ayuda.class);

				startActivity(in1);

			}

		});

		//Inicializamos las lista para un posible otro juego al completo

		SoloSolocantar.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View view) {

				// Resetting the shared list and count before the launch means the new game's
				// called-numbers grid starts with no number marked.
				Main2Activity.ListaNumerosPartida.clear();

				Main2Activity.ListaAColocar.clear();

				Main2Activity.cantidadNumerosCantados=0;

				pantallaElegida = true;

				Intent in1=new Intent();

				in1.setClass(Principal.this, Main2Activity.class);

				startActivity(in1);

			}

		});

		// Unlike the solo button, this one does not clear Main2Activity's list or count.
		CantarYcartones.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View view) {

				pantallaElegida=true;

				Intent in1=new Intent();

				in1.setClass(Principal.this, MainActivity.class);

				startActivity(in1);

			}

		});


		SoloCartones.setOnClickListener(new View.OnClickListener() {

			@Override

			public void onClick(View view) {

				pantallaElegida=false;

				Intent in1=new Intent();

				in1.setClass(Principal.this, Main3Activity.class);

				startActivity(in1);

			}

		});


	}

	public void ReproducirSonidoInicio(){

		mediaPlayer.start();

		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mpp) {

				mediaPlayer.release();

			}

		});

	}

	/**
	 * The constructor only builds the Thread. crearEIniciar creates a second Hilo2, starts that
	 * object's thread and returns it.
	 */
	public class Hilo2 implements Runnable {

		Thread hilo;

		boolean invertir;

		public Hilo2(){

			invertir=false;

			this.hilo=new Thread(this);

		}

		public Hilo2 crearEIniciar(){

			Hilo2 elHilo1 = new Hilo2();

			elHilo1.hilo.start();

			return elHilo1;

		}

		@Override

		public void run() {

			ReproducirSonidoInicio();

			while(true) {

				if (invertir==false) {

					// Red stays at 250 and green at 100 while blue rises from 0 to 255 in 2 ms
					// steps, so one sweep takes at least about half a second (256 × 2 ms = 512
					// ms); the other branch then walks blue back down.
					for (int r = 0, v = 0 ,a = 0 ; a <= 255; a++) {

						layout1.setBackgroundColor(Color.rgb(r + 250, v + 100, a));

						try {

							Thread.sleep(2);

						} catch (InterruptedException e) {}

						// At the end of each sweep the flag flips, so the next pass of the outer
						// loop runs in the other direction.
						if (a == 255) {

							invertir = true;

							continue;

						}

					}

				}else{

					if(invertir==true) {

						for (int r = 0,v = 0,a = 255; a >= 0; a--) {

							layout1.setBackgroundColor(Color.rgb(r + 250, v + 100, a));

							try {

								Thread.sleep(2);

							} catch (InterruptedException e) {}

							if (a == 0) {

								invertir = false;

								continue;

							}

						}
					}

				}

			}

		}

	}

}
