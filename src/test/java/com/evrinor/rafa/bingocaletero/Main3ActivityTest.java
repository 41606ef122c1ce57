/*
 * Robolectric tests of the cards-only screen, opened from Principal's btnSoloCartones. They read
 * each card from its cells, whose ids are n<row>_<column> and whose image names hold the number,
 * with rows 0 to 2 for the first card and 3 to 5 for the second. Tapping cells marks and unmarks
 * numbers, and the tests check which line ("l") and bingo ("b") clips play. Other tests cover the
 * brush button, which clears the marks, and the card menu, which deals, saves to SharedPreferences
 * and opens again. They also read and set MainActivity's static cards and line counters, which
 * this screen shares.
 */
package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest extends BingoTest {

    // Together these two cards fill every cell of a card's grid; 45 is among them.
    static final List<Integer> A = Arrays.asList(1, 2, 3, 11, 12, 13, 21, 22, 23, 31, 32, 33, 41, 42, 45);
    /**
     * Each list holds fifteen numbers, the size of a card; the test uses both pairs, A first and B
     * first.
     */
    static final List<Integer> B = Arrays.asList(4, 14, 24, 51, 52, 53, 61, 62, 63, 71, 72, 73, 81, 82, 90);

    Main3Activity open() {
        return openFromPrincipal(R.id.btnSoloCartones, Main3Activity.class);
    }

    /**
     * Card entries with only the number set; the other arguments are zero and false.
     */
    static ArrayList<NumeroCarton> numeros(List<Integer> numbers) {
        ArrayList<NumeroCarton> card = new ArrayList<>();
        for (int numero : numbers) {
            card.add(new NumeroCarton(0, 0, false, numero));
        }
        return card;
    }

    /** Taps every number of a card once, in the order of the card. */
    static void markAll(Main3Activity activity, Map<String, Integer> card) {
        // The card map keeps cell order row by row, left to right, so a card's first row is filled
        // before the others.
        for (String id : card.keySet()) {
            view(activity, id).performClick();
        }
    }

    @Test
    public void dealsTwoCardsOfFifteenWithEachNumberInTheColumnOfItsTen() {
        Main3Activity activity = open();
        for (int firstRow : new int[] {0, 3}) {
            Map<String, Integer> card = card(activity, firstRow);
            assertEquals(15, card.size());
            int[] perRow = new int[3];
            for (Map.Entry<String, Integer> cell : card.entrySet()) {
                // The row and the column are single digits at positions 1 and 3 of an id such as
                // "n3_7".
                int fila = cell.getKey().charAt(1) - '0';
                int columna = cell.getKey().charAt(3) - '0';
                perRow[fila - firstRow]++;
                // The column is the number's ten: 45 / 10 = 4 goes in column 4, while 90 / 10 = 9
                // is capped by min to column 8.
                assertEquals(cell.toString(), Math.min(cell.getValue() / 10, 8), columna);
            }
            // Every row of a card holds five numbers.
            assertEquals("[5, 5, 5]", Arrays.toString(perRow));
        }
        Map<String, Integer> before = card(activity, 0);
        // Opening the screen again deals a new first card.
        assertNotEquals(before, card(open(), 0));
    }

    @Test
    public void tapMarksANumberAndTapAgainUnmarksIt() {
        Main3Activity activity = open();
        for (List<List<Integer>> pair : Arrays.asList(Arrays.asList(A, B), Arrays.asList(B, A))) {
            // The brush draws the current cards again.
            MainActivity.Carton_0_Actual = numeros(pair.get(0));
            MainActivity.Carton_1_Actual = numeros(pair.get(1));
            // On this screen btn_salidosR is the brush, and it asks before clearing.
            activity.findViewById(R.id.btn_salidosR).performClick();
            answer(DialogInterface.BUTTON_POSITIVE);
            for (int firstRow : new int[] {0, 3}) {
                Map<String, Integer> card = card(activity, firstRow);
                // Each card shows fifteen numbers: 15 + 15 - 3 = 27.
                assertEquals(27, card(activity, 0).size() + card(activity, 3).size() - 3);
                for (Map.Entry<String, Integer> cell : card.entrySet()) {
                    // A marked number shows n<number>v, or n45n for 45; a second tap brings back
                    // n<number>.
                    view(activity, cell.getKey()).performClick();
                    assertEquals(calledImage(cell.getValue()), image(view(activity, cell.getKey())));
                    view(activity, cell.getKey()).performClick();
                    assertEquals("n" + cell.getValue(), image(view(activity, cell.getKey())));
                }
            }
        }
        // Marking and unmarking one cell at a time never fills a row, so no clip plays.
        assertTrue(clips(activity).isEmpty());
    }

    @Test
    public void fullRowCallsLineAndFullCardCallsBingo() {
        Main3Activity activity = open();
        // The first five ids are row 3, the top row of the second card.
        Map<String, Integer> card = card(activity, 3);
        List<String> ids = new ArrayList<>(card.keySet());
        for (String id : ids.subList(0, 5)) {
            view(activity, id).performClick();
        }
        // The first full row ticks the line box, sets the flag and plays one line clip.
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());
        assertTrue(Principal.Han_cantado_linea);
        assertEquals(1, clips(activity).size());
        assertTrue(clips(activity).get(0).matches("l[12]"));

        // The other ten cells fill the card: one bingo clip follows, and no second line clip.
        for (String id : ids.subList(5, 15)) {
            view(activity, id).performClick();
        }
        assertEquals(2, clips(activity).size());
        assertTrue(clips(activity).get(1).matches("b[123]"));
    }

    /**
     * Fills the first row of the card, unmarks one of its cells and fills the other two rows: no
     * bingo until that cell is marked again.
     */
    void assertUnmarkedRowIsNoLongerFull(Main3Activity activity, int firstRow) {
        // The ids are split by their row digit into the first row and the two others.
        List<String> row = new ArrayList<>();
        List<String> others = new ArrayList<>();
        for (String id : card(activity, firstRow).keySet()) {
            (id.charAt(1) - '0' == firstRow ? row : others).add(id);
        }
        for (String id : row) {
            view(activity, id).performClick();
        }
        // The first cell is unmarked, so its row is no longer full.
        view(activity, row.get(0)).performClick();
        int before = clips(activity).size();
        for (String id : others) {
            view(activity, id).performClick();
        }
        // Fourteen marked cells give no bingo, and the line has already been called, so no clip
        // plays.
        assertEquals(before, clips(activity).size());
        view(activity, row.get(0)).performClick();
        // Marking the cell again fills the card, and a bingo clip plays.
        assertTrue(clips(activity).get(before).matches("b[123]"));
    }

    @Test
    public void unmarkingACellOfAFullRowTakesTheRowBackOnEveryCard() {
        Main3Activity activity = open();
        assertUnmarkedRowIsNoLongerFull(activity, 0);
        assertUnmarkedRowIsNoLongerFull(activity, 3);

        // Saving shows the pair through the two other card fragments.
        activity.findViewById(R.id.btn_Carton0R).performClick();
        idle();
        // Saving with Yes replaces the card fragments with the print-only ones checked below.
        activity.findViewById(R.id.btnGuardar).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.carton2) instanceof Carton3soloimprimelo);
        assertUnmarkedRowIsNoLongerFull(activity, 0);
        assertUnmarkedRowIsNoLongerFull(activity, 3);
    }

    @Test
    public void lineTickedByHandMeansNoLineClip() {
        Main3Activity activity = open();
        // Ticking the box by hand sets the flag, so a full row later plays no line clip.
        activity.findViewById(R.id.checkBox).performClick();
        assertTrue(Principal.Han_cantado_linea);
        Map<String, Integer> card = card(activity, 0);
        markAll(activity, card);
        // Only the bingo clip is played.
        assertEquals(1, clips(activity).size());
        assertTrue(clips(activity).get(0).matches("b[123]"));
    }

    @Test
    public void brushAsksThenClearsTheMarksAndKeepsTheNumbers() {
        Main3Activity activity = open();
        Map<String, Integer> card = card(activity, 0);
        markAll(activity, card);
        assertTrue(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());

        activity.findViewById(R.id.btn_salidosR).performClick();
        // No keeps the marks: the first cell still shows as marked.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(calledImage(card.values().iterator().next()), image(view(activity, card.keySet().iterator().next())));

        activity.findViewById(R.id.btn_salidosR).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The same numbers stay in the same cells, the marks are gone, the box and flag are
        // cleared and the first card's counters are zero.
        assertEquals(card, card(activity, 0));
        for (String id : card.keySet()) {
            assertEquals("n" + card.get(id), image(view(activity, id)));
        }
        assertFalse(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());
        assertFalse(Principal.Han_cantado_linea);
        assertEquals(0, MainActivity.numerosVerdesEnLinea0 + MainActivity.numerosVerdesEnLinea1 + MainActivity.numerosVerdesEnLinea2);

        // The lines start again: a full row calls line once more.
        int before = clips(activity).size();
        markAll(activity, card);
        // With the lines cleared, a full row calls line again.
        assertTrue(clips(activity).get(before).matches("l[12]"));
    }

    @Test
    public void cardMenuDealsSavesAndOpensTheSavedPairAfterARestart() {
        Main3Activity activity = open();
        // The idle shows the card menu before its buttons are pressed.
        activity.findViewById(R.id.btn_Carton0R).performClick();
        idle();
        Map<String, Integer> dealt = card(activity, 0);
        // btnCambio deals a new pair in place of the current cards.
        activity.findViewById(R.id.btnCambio).performClick();
        idle();
        Map<String, Integer> first = card(activity, 0);
        Map<String, Integer> second = card(activity, 3);
        assertNotEquals(dealt, first);

        // "No" saves nothing and keeps the dealt cards.
        SharedPreferences saved = activity.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        activity.findViewById(R.id.btnGuardar).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // No writes no keys, and the deal button stays available.
        assertFalse(saved.contains("Carton0_0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCambio).getVisibility());
        assertEquals(first, card(activity, 0));

        activity.findViewById(R.id.btnGuardar).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // After saving, the deal button is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnCambio).getVisibility());
        List<Integer> firstNumbers = new ArrayList<>(first.values());
        List<Integer> savedNumbers = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            savedNumbers.add(saved.getInt("Carton0_" + i, 0));
        }
        // The saved numbers come back in ascending order, so the shown ones are sorted before they
        // are compared.
        firstNumbers.sort(null);
        assertEquals(firstNumbers, savedNumbers);
        // The saved pair is now shown through the print-only fragments, with the same cells as
        // before.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.carton1) instanceof Carton2soloImprimelo);
        assertEquals(first, card(activity, 0));
        assertEquals(second, card(activity, 3));

        // Closed and started again: new cards are dealt, and "open" brings the saved pair back.
        activity.finish();
        // A fresh start deals new cards instead of the saved ones.
        activity = open();
        assertNotEquals(first, card(activity, 0));
        activity.findViewById(R.id.btn_Carton0R).performClick();
        idle();
        // rdbAbrir loads the saved pair back into both cards.
        activity.findViewById(R.id.rdbAbrir).performClick();
        idle();
        assertEquals(first, card(activity, 0));
        assertEquals(second, card(activity, 3));

        // Marking works on the saved pair: one line, then a bingo for each card.
        markAll(activity, first);
        markAll(activity, second);
        for (Map.Entry<String, Integer> cell : second.entrySet()) {
            assertEquals(calledImage(cell.getValue()), image(view(activity, cell.getKey())));
        }
        List<String> clips = clips(activity);
        assertEquals(3, clips.size());
        assertTrue(clips.toString(), clips.get(0).matches("l[12]") && clips.get(1).matches("b[123]") && clips.get(2).matches("b[123]"));
    }
}
