package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    @Test
    public void startShowsTheThreeModesAndHelp() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        assertEquals("Cantar y cartones", ((Button) principal.findViewById(R.id.btnCantaryCartones)).getText().toString());
        assertEquals("Solo cartones", ((Button) principal.findViewById(R.id.btnSoloCartones)).getText().toString());
        assertEquals("Solo cantar", ((Button) principal.findViewById(R.id.btnSolocantar)).getText().toString());
        assertEquals(View.VISIBLE, principal.findViewById(R.id.imageButtonAyuda).getVisibility());
    }
}
