/*
 * Plain JUnit checks, with no Android host, of the random card deal and of the 90-number game
 * draw.
 */
package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The rules that cards and games rest on; plain Java, no host needed. */
public class NumeroCartonTest {

    @Test
    public void aCardHoldsFifteenSortedDistinctNumbersAtMostThreePerTen() {
        // Five hundred deals give the random dealer many chances to break a rule.
        for (int deal = 0; deal < 500; deal++) {
            List<NumeroCarton> card = NumeroCarton.DameNumerosCarton();
            assertEquals(15, card.size());
            int[] perTen = new int[9];
            int previous = 0;
            for (NumeroCarton numero : card) {
                assertTrue(numero.numeroN >= 1 && numero.numeroN <= 90);
                // Requiring each number to be greater than the previous one, starting from 0,
                // proves both order and no repeats.
                assertTrue("sorted and distinct", numero.numeroN > previous);
                previous = numero.numeroN;
                // min(n / 10, 8) puts 1–9 in bucket 0 and folds 90 into bucket 8 with 80–89.
                perTen[Math.min(numero.numeroN / 10, 8)]++;
            }
            for (int count : perTen) {
                assertTrue(count <= 3);
            }
        }
    }

    @Test
    public void aGameCallsEachNumberFromOneToNinetyOnce() {
        List<Integer> numbers = new ArrayList<>();
        for (NumerosPartida numero : Partida.DameNumerosPartida(null)) {
            numbers.add(numero.numero);
        }
        assertEquals(90, numbers.size());
        // Sorting the 90 numbers and matching them to 1..90 proves each one appears exactly once.
        numbers.sort(null);
        for (int i = 0; i < 90; i++) {
            assertEquals(i + 1, (int) numbers.get(i));
        }
    }
}
