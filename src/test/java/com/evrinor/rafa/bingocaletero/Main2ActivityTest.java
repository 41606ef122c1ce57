/*
 * Robolectric tests of the calling-only screen, opened from Principal's btnSolocantar as a person
 * would open it. Each test presses the screen's buttons and checks the displays, the clips, the
 * board and the static list and count of Main2Activity against one another. Setting
 * Principal.tiempoPausa to 0 lets the whole game run inside the caller thread; joining that thread
 * and then idling the main looper runs every number it posted to the UI thread.
 */
package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest extends BingoTest {

    Main2Activity open() {
        return openFromPrincipal(R.id.btnSolocantar, Main2Activity.class);
    }

    /**
     * Idling runs what the click posted, such as fragment transactions and dialogs, before the
     * test asserts.
     */
    static void press(Main2Activity activity, int button) {
        activity.findViewById(button).performClick();
        idle();
    }

    /**
     * Text of the number at position i of the drawn order, as the number displays show it.
     */
    static String called(int i) {
        return String.valueOf(Main2Activity.ListaNumerosPartida.get(i).numero);
    }

    static List<String> order() {
        List<String> order = new ArrayList<>();
        for (int i = 0; i < 90; i++) {
            order.add(called(i));
        }
        return order;
    }

    @Test
    public void playCallsTheNumbersInTheDrawnOrderWithNoCards() throws InterruptedException {
        Main2Activity activity = open();
        // No card fragment is placed on this screen.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.carton1)).getChildCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.checkBox).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_Carton0R).getVisibility());

        Principal.tiempoPausa = 0;
        press(activity, R.id.play_pauseR);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_salidosR).getVisibility());
        // The join returns once siguienteNumero has given 0; the idle then shows the 90 numbers in
        // order.
        activity.miHilo.hilo.join(10000);
        idle();
        assertEquals(90, Main2Activity.cantidadNumerosCantados);
        assertEquals(called(89), text(activity, R.id.ultimonumeroR));
        assertEquals(called(88), text(activity, R.id.penultimonumeroR));
        assertEquals(called(87), text(activity, R.id.penultimonumero2R));
        assertEquals(called(86), text(activity, R.id.penultimonumero3R));
        // No time passes on the main looper, so no clip completes and no phrase clip is created:
        // only one "c" clip for each number.
        List<String> expected = new ArrayList<>();
        for (String numero : order()) {
            expected.add("c" + numero);
        }
        assertEquals(expected, clips(activity));
    }

    @Test
    public void pauseHoldsTheCount() throws InterruptedException {
        Main2Activity activity = open();
        // A one-second pause leaves time to press pause after the first number.
        Principal.tiempoPausa = 1;
        press(activity, R.id.play_pauseR);
        waitForCount(() -> Main2Activity.cantidadNumerosCantados, 1);
        press(activity, R.id.play_pauseR);
        int count = Main2Activity.cantidadNumerosCantados;
        assertEquals("play25", image((ImageButton) activity.findViewById(R.id.play_pauseR)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stopR).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_ajustes).getVisibility());
        // Longer than the one-second pause, so a caller that did not hold would have raised the
        // count.
        Thread.sleep(1500);
        assertEquals(count, Main2Activity.cantidadNumerosCantados);
    }

    @Test
    public void reducedSettingsChangeThePauseAndThePhrase() {
        Main2Activity activity = open();
        press(activity, R.id.btn_ajustes);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.play_pauseR).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.stopR).getVisibility());
        // The radio buttons set Principal.tiempoPausa in seconds.
        press(activity, R.id.rdb_5seg);
        assertEquals(5, Principal.tiempoPausa);
        press(activity, R.id.rdb_3seg);
        assertEquals(3, Principal.tiempoPausa);
        press(activity, R.id.checkBoxCantarExtraReducido);
        assertFalse(Principal.reproducirFraseExtra);
        // Popping the menu stops it, and it shows the hidden controls again.
        back(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_pauseR).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stopR).getVisibility());
    }

    @Test
    public void boardShowsExactlyTheNumbersCalledSoFar() throws InterruptedException {
        Main2Activity activity = open();
        Principal.tiempoPausa = 1;
        press(activity, R.id.play_pauseR);
        waitForCount(() -> Main2Activity.cantidadNumerosCantados, 2);
        press(activity, R.id.play_pauseR);

        // The board must show exactly the first count numbers of the order as called.
        assertBoard(activity, MumerosSalidos2.class, Main2Activity.ListaNumerosPartida, Main2Activity.cantidadNumerosCantados);
    }

    @Test
    public void stopAsksThenStartsANewGame() throws InterruptedException {
        Main2Activity activity = open();
        Principal.tiempoPausa = 0;
        press(activity, R.id.play_pauseR);
        activity.miHilo.hilo.join(10000);
        idle();
        // The caller has ended, but the state is still 1, so this press pauses and brings the stop
        // button back.
        press(activity, R.id.play_pauseR);
        List<String> oldOrder = order();

        press(activity, R.id.stopR);
        // No keeps the finished game, so the count stays at 90.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(90, Main2Activity.cantidadNumerosCantados);

        press(activity, R.id.stopR);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, Main2Activity.cantidadNumerosCantados);
        assertEquals("", text(activity, R.id.ultimonumeroR));
        assertEquals("play25", image((ImageButton) activity.findViewById(R.id.play_pauseR)));

        // The new caller is in the NEW state, so play starts it.
        press(activity, R.id.play_pauseR);
        activity.miHilo.hilo.join(10000);
        idle();
        assertEquals(90, Main2Activity.cantidadNumerosCantados);
        assertEquals(called(89), text(activity, R.id.ultimonumeroR));
        // A new order is drawn; two equal orders of 90 numbers are practically impossible.
        assertNotEquals(oldOrder, order());
    }
}
