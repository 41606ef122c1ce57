/*
 * Robolectric tests of the caller screen, opened from the start screen's "Cantar y cartones"
 * button. Each test presses buttons and reads the static game state that MainActivity and
 * Principal share: the 90-number draw, the called count, the pause and the line flag. It also
 * checks the shown numbers, the card cells and the names of the clips played. Calling runs on the
 * thread in MainActivity.miHilo, so a test sets Principal.tiempoPausa before pressing play, then
 * waits on the count or joins the thread before asserting.
 */
package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BingoTest {

    /**
     * Goes through Principal's mode button, so the screen starts with the state that button sets
     * up.
     */
    MainActivity open() {
        return openFromPrincipal(R.id.btnCantaryCartones, MainActivity.class);
    }

    /**
     * The click and idle() happen together, so a check made right after a press sees the click's
     * effect.
     */
    static void press(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        idle();
    }

    /** Plays with no pause between numbers until all 90 are called. */
    static void callAll(MainActivity activity) throws InterruptedException {
        // This must be set before play is pressed, so the run that press starts waits zero seconds
        // between numbers.
        Principal.tiempoPausa = 0;
        press(activity, R.id.play_pauseR);
        // join returns after at most ten seconds even if the thread is still running; the count
        // checks that follow would then fail.
        MainActivity.miHilo.hilo.join(10000);
        // Idles after the join so UI work left behind by the finished thread has run before the
        // views are read.
        idle();
    }

    /**
     * Builds clip names from draw positions from (inclusive) to to (exclusive); for example, ("c",
     * 0, 2) with draws 17 then 4 gives [c17, c4].
     */
    static List<String> expectedClips(String tipo, int from, int to) {
        List<String> clips = new ArrayList<>();
        for (int i = from; i < to; i++) {
            clips.add(tipo + MainActivity.ListaNumerosPartida.get(i).numero);
        }
        return clips;
    }

    /**
     * Gives the i-th drawn number as text, in the form the number displays are compared against.
     */
    static String called(int i) {
        return String.valueOf(MainActivity.ListaNumerosPartida.get(i).numero);
    }

    /**
     * tipo is used as a regex prefix, so for "c" the name "c17" is kept and "f17" or "l1" are
     * dropped.
     */
    List<String> clipsOf(MainActivity activity, String tipo) {
        List<String> clips = new ArrayList<>();
        for (String clip : clips(activity)) {
            if (clip.matches(tipo + "\\d+")) {
                clips.add(clip);
            }
        }
        return clips;
    }

    @Test
    public void playCallsTheNumbersInTheDrawnOrderAndShiftsTheDisplays() throws InterruptedException {
        MainActivity activity = open();
        assertEquals(90, MainActivity.ListaNumerosPartida.size());
        assertEquals(0, MainActivity.cantidadNumerosCantados);

        callAll(activity);
        assertEquals(90, MainActivity.cantidadNumerosCantados);
        // After 90 calls, the four displays hold draws 89 to 86, newest first.
        assertEquals(called(89), text(activity, R.id.ultimonumeroR));
        assertEquals(called(88), text(activity, R.id.penultimonumeroR));
        assertEquals(called(87), text(activity, R.id.penultimonumero2R));
        assertEquals(called(86), text(activity, R.id.penultimonumero3R));
        assertEquals(expectedClips("c", 0, 90), clipsOf(activity, "c"));
        // The "f" clips are compared only after clipsEnd(); the "c" clips are checked before it.
        clipsEnd();
        assertEquals(expectedClips("f", 0, 90), clipsOf(activity, "f"));
    }

    @Test
    public void pauseHoldsTheCountAndShowsTheControls() throws InterruptedException {
        MainActivity activity = open();
        // A one-second pause leaves room to press pause between two calls.
        Principal.tiempoPausa = 1;
        press(activity, R.id.play_pauseR);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.stopR).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_ajustes).getVisibility());
        waitForCount(() -> MainActivity.cantidadNumerosCantados, 1);

        press(activity, R.id.play_pauseR);
        int count = MainActivity.cantidadNumerosCantados;
        assertEquals("play25", image((ImageButton) activity.findViewById(R.id.play_pauseR)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stopR).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_Carton0R).getVisibility());
        // Sleeping longer than the one-second pause proves that no call slips through while
        // paused.
        Thread.sleep(1500);
        assertEquals(count, MainActivity.cantidadNumerosCantados);

        press(activity, R.id.play_pauseR);
        waitForCount(() -> MainActivity.cantidadNumerosCantados, count + 1);
    }

    @Test
    public void settingsChangeThePauseAndThePhraseAndTheCallerFollows() throws InterruptedException {
        MainActivity activity = open();
        press(activity, R.id.btn_ajustes);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.play_pauseR).getVisibility());
        // The 3-second option sets tiempoPausa to 3, and clicking the extra-phrase box turns
        // reproducirFraseExtra off.
        press(activity, R.id.rdb_3sg);
        press(activity, R.id.checkBoxCantarExtra);
        assertEquals(3, Principal.tiempoPausa);
        assertFalse(Principal.reproducirFraseExtra);
        back(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_pauseR).getVisibility());

        press(activity, R.id.play_pauseR);
        waitForCount(() -> MainActivity.cantidadNumerosCantados, 1);
        // Two seconds is shorter than the new 3-second pause, so the second number must not have
        // been called yet.
        Thread.sleep(2000);
        assertEquals(1, MainActivity.cantidadNumerosCantados);
        waitForCount(() -> MainActivity.cantidadNumerosCantados, 2);
        idle();
        clipsEnd();
        // With the extra phrase off, the only clips are the two "c" calls.
        assertEquals(expectedClips("c", 0, 2), clips(activity));
    }

    @Test
    public void fullRowPausesTheCallerAndCallsLineAndFullCardCallsBingo() throws InterruptedException {
        MainActivity activity = open();
        Principal.tiempoPausa = 1;
        press(activity, R.id.play_pauseR);
        waitForCount(() -> MainActivity.cantidadNumerosCantados, 1);

        // The card maps cell ids to numbers; the test marks its first five ids, then the other
        // ten.
        List<String> cells = new ArrayList<>(card(activity, 0).keySet());
        for (String id : cells.subList(0, 5)) {
            view(activity, id).performClick();
        }
        int count = MainActivity.cantidadNumerosCantados;
        assertEquals(2, MainActivity.playpulsado);
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());
        assertTrue(Principal.Han_cantado_linea);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stopR).getVisibility());
        List<String> clips = clips(activity);
        // Completing a row is expected to end on clip l1 or l2, and a full card to end on b1, b2
        // or b3.
        assertTrue(clips.toString(), clips.get(clips.size() - 1).matches("l[12]"));
        Thread.sleep(1500);
        // The count stays fixed after the line, so the line has paused the caller.
        assertEquals(count, MainActivity.cantidadNumerosCantados);

        for (String id : cells.subList(5, 15)) {
            view(activity, id).performClick();
        }
        clips = clips(activity);
        assertTrue(clips.toString(), clips.get(clips.size() - 1).matches("b[123]"));
    }

    @Test
    public void boardShowsExactlyTheNumbersCalledSoFar() throws InterruptedException {
        MainActivity activity = open();
        Principal.tiempoPausa = 1;
        press(activity, R.id.play_pauseR);
        waitForCount(() -> MainActivity.cantidadNumerosCantados, 2);
        // Pausing first freezes the count, so assertBoard compares the board with a stable number
        // of calls.
        press(activity, R.id.play_pauseR);

        assertBoard(activity, MumerosSalidos.class, MainActivity.ListaNumerosPartida, MainActivity.cantidadNumerosCantados);
    }

    @Test
    public void stopAsksThenStartsANewGame() throws InterruptedException {
        MainActivity activity = open();
        Map<String, Integer> card = card(activity, 0);
        String cell = card.keySet().iterator().next();
        // A marked cell and a ticked line box give the reset below something to clear.
        view(activity, cell).performClick();
        activity.findViewById(R.id.checkBox).performClick();
        callAll(activity);
        press(activity, R.id.play_pauseR);
        // Captured before the new game, because expectedClips reads the static draw list.
        List<String> oldOrder = expectedClips("c", 0, 90);

        press(activity, R.id.stopR);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(90, MainActivity.cantidadNumerosCantados);

        press(activity, R.id.stopR);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, MainActivity.cantidadNumerosCantados);
        assertEquals("", text(activity, R.id.ultimonumeroR));
        assertEquals("", text(activity, R.id.penultimonumero3R));
        assertFalse(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());
        assertFalse(Principal.Han_cantado_linea);
        // A new game keeps the card's numbers and only clears marks, so the cell shows its plain
        // "n" image again.
        assertEquals(card, card(activity, 0));
        assertEquals("n" + card.get(cell), image(view(activity, cell)));
        // The new draw order is expected to differ from the old one.
        assertNotEquals(oldOrder, expectedClips("c", 0, 90));

        callAll(activity);
        assertEquals(90, MainActivity.cantidadNumerosCantados);
        assertEquals(called(89), text(activity, R.id.ultimonumeroR));
    }

    @Test
    public void cardMenuDealsSavesAndOpensThePair() {
        MainActivity activity = open();
        // Opening the card menu hides play until back is pressed.
        press(activity, R.id.btn_Carton0R);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.play_pauseR).getVisibility());
        Map<String, Integer> dealt = card(activity, 3);
        press(activity, R.id.btnCambio);
        Map<String, Integer> first = card(activity, 0);
        Map<String, Integer> second = card(activity, 3);
        assertNotEquals(dealt, second);

        press(activity, R.id.btnGuardar);
        answer(DialogInterface.BUTTON_POSITIVE);
        // After saving, the random option deals a new card 3, and the open option brings back the
        // saved pair for cards 0 and 3.
        press(activity, R.id.rdbAleatorios);
        press(activity, R.id.btnCambio);
        assertNotEquals(second, card(activity, 3));
        press(activity, R.id.rdbAbrir);
        assertEquals(first, card(activity, 0));
        assertEquals(second, card(activity, 3));

        back(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.play_pauseR).getVisibility());
    }
}
