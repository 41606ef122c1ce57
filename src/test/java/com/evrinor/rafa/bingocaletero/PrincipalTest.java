/*
 * Robolectric tests of the start screen, Principal. They check its three mode labels and the help
 * button. They check which screen each mode opens and the Principal.pantallaElegida flag it leaves
 * set. They check that help opens Ayuda with text naming the modes, and that back asks before
 * leaving.
 */
package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest extends BingoTest {

    @Test
    public void startShowsTheThreeModesAndHelp() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        assertEquals("Cantar y cartones", ((Button) principal.findViewById(R.id.btnCantaryCartones)).getText().toString());
        assertEquals("Solo cartones", ((Button) principal.findViewById(R.id.btnSoloCartones)).getText().toString());
        assertEquals("Solo cantar", ((Button) principal.findViewById(R.id.btnSolocantar)).getText().toString());
        assertEquals(View.VISIBLE, principal.findViewById(R.id.imageButtonAyuda).getVisibility());
    }

    @Test
    public void eachModeButtonOpensItsScreen() {
        openFromPrincipal(R.id.btnCantaryCartones, MainActivity.class);
        // The flag is true after both calling modes and false after "Solo cartones".
        assertTrue(Principal.pantallaElegida);

        openFromPrincipal(R.id.btnSoloCartones, Main3Activity.class);
        assertFalse(Principal.pantallaElegida);

        // A card number is put in first so the test can show that opening "Solo cantar" empties
        // ListaAColocar.
        Main2Activity.ListaAColocar.add(new NumeroCarton(0, 0, false, 7));
        openFromPrincipal(R.id.btnSolocantar, Main2Activity.class);
        assertTrue(Principal.pantallaElegida);
        assertTrue(Main2Activity.ListaAColocar.isEmpty());
    }

    @Test
    public void helpButtonOpensAyudaWithItsText() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        principal.findViewById(R.id.imageButtonAyuda).performClick();
        // The intent Principal sent is taken from its shadow and used to build Ayuda, so the help
        // screen gets the same extras.
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(Ayuda.class.getName(), intent.getComponent().getClassName());

        Ayuda ayuda = Robolectric.buildActivity(Ayuda.class, intent).setup().get();
        ViewGroup content = ayuda.findViewById(android.R.id.content);
        // The help text is read from the first child of the content view's first child, so this
        // line depends on that layout.
        String help = ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
        assertTrue(help.contains("Solo cantar"));
        assertTrue(help.contains("Solo cartones"));
    }

    @Test
    public void backAsksBeforeLeavingAndNoKeepsPlaying() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        principal.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is looked up by the appcompat id because the dialog is the support
        // AlertDialog.
        assertEquals("Salir", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("No, seguir jugando", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Answering no closes the dialog and leaves Principal running.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(principal.isFinishing());
    }
}
