/*
 * Thread that, once started, sleeps in one-second steps until it is interrupted and then returns
 * quietly; it also holds a static MediaPlayer slot.
 */
package com.evrinor.rafa.bingocaletero;

import android.media.MediaPlayer;

public class Pausa extends Thread {

    int mipausa;

    @Override

    public void run() {

        try {

            // Espera hasta que se interrumpa el hilo
            while (true){
                Thread.sleep(1000);
            }

        } catch (InterruptedException e) {}

    }

    public static MediaPlayer mediaPlayer4;

}
