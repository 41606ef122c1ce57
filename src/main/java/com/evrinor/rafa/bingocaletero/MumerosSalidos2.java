/*
 * Shows a portrait-locked board of ninety image buttons, one per number from 1 to 90, and marks
 * the numbers already recorded in Main2Activity when the screen is created. It reads two static
 * members of Main2Activity: a count (cantidadNumerosCantados) and a list (ListaNumerosPartida)
 * whose elements expose a numero field. The first count entries of that list are visited in order,
 * and each matching button gets a different image. All the work happens once, in onCreate, so the
 * board reflects that shared state as it stood when the activity was built. A banner ad is
 * requested alongside.
 */
package com.evrinor.rafa.bingocaletero;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Holds no fields of its own. Every button reference is local to onCreate, so the only state the
 * screen depends on lives in the static members of Main2Activity that it reads.
 */
public class MumerosSalidos2 extends AppCompatActivity {

    /**
     * Runs in a fixed order: inflate the layout, lock the orientation, start the ad, look up all
     * ninety buttons, then mark the drawn numbers. Nothing is registered to update the board
     * later, so a newly marked number shows only when this method runs again on a new instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. The lookups search the view tree this call
        // inflates, and without it they would return null, making the later setImageResource calls
        // throw.
        setContentView(R.layout.activity_mumeros_salidos2);

        // Locks the screen to portrait. If the device is held in landscape, the system may
        // recreate the activity and run onCreate again. That rebuilds the board from the same
        // static state, so the result looks the same.
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout must contain a view with id adView78 that is an AdView. loadAd only starts an
        // asynchronous request built with default options, and the board marking below does not
        // wait for it.
        AdView mAdView = findViewById(R.id.adView78);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each number from 1 to 90 gets its own local button reference, looked up once. Variable
        // SSn always holds the button for number n, and the switch below relies on that pairing.
        // All ninety ids must exist in this layout; if one is missing, its lookup yields null and
        // marking that number throws.
        ImageButton SS1 = findViewById(R.id.ss1);
        ImageButton SS2 = findViewById(R.id.ss2);
        ImageButton SS3 = findViewById(R.id.ss3);
        ImageButton SS4 = findViewById(R.id.ss4);
        ImageButton SS5 = findViewById(R.id.ss5);
        ImageButton SS6 = findViewById(R.id.ss6);
        ImageButton SS7 = findViewById(R.id.ss7);
        ImageButton SS8 = findViewById(R.id.ss8);
        ImageButton SS9 = findViewById(R.id.ss9);
        ImageButton SS10 = findViewById(R.id.ss10);
        ImageButton SS11 = findViewById(R.id.ss11);
        ImageButton SS12 = findViewById(R.id.ss12);
        ImageButton SS13 = findViewById(R.id.ss13);
        ImageButton SS14 = findViewById(R.id.ss14);
        ImageButton SS15 = findViewById(R.id.ss15);
        ImageButton SS16 = findViewById(R.id.ss16);
        ImageButton SS17 = findViewById(R.id.ss17);
        ImageButton SS18 = findViewById(R.id.ss18);
        ImageButton SS19 = findViewById(R.id.ss19);
        ImageButton SS20 = findViewById(R.id.ss20);
        ImageButton SS21 = findViewById(R.id.ss21);
        ImageButton SS22 = findViewById(R.id.ss22);
        ImageButton SS23 = findViewById(R.id.ss23);
        ImageButton SS24 = findViewById(R.id.ss24);
        ImageButton SS25 = findViewById(R.id.ss25);
        // From 26 onward the layout ids use the s prefix instead of ss, while the variables keep
        // the SS prefix. Renaming or regenerating ids in the layout therefore means editing both
        // groups of lookups by hand.
        ImageButton SS26 = findViewById(R.id.s26);
        ImageButton SS27 = findViewById(R.id.s27);
        ImageButton SS28 = findViewById(R.id.s28);
        ImageButton SS29 = findViewById(R.id.s29);
        ImageButton SS30 = findViewById(R.id.s30);
        ImageButton SS31 = findViewById(R.id.s31);
        ImageButton SS32 = findViewById(R.id.s32);
        ImageButton SS33 = findViewById(R.id.s33);
        ImageButton SS34 = findViewById(R.id.s34);
        ImageButton SS35 = findViewById(R.id.s35);
        ImageButton SS36 = findViewById(R.id.s36);
        ImageButton SS37 = findViewById(R.id.s37);
        ImageButton SS38 = findViewById(R.id.s38);
        ImageButton SS39 = findViewById(R.id.s39);
        ImageButton SS40 = findViewById(R.id.s40);
        ImageButton SS41 = findViewById(R.id.s41);
        ImageButton SS42 = findViewById(R.id.s42);
        ImageButton SS43 = findViewById(R.id.s43);
        ImageButton SS44 = findViewById(R.id.s44);
        ImageButton SS45 = findViewById(R.id.s45);
        ImageButton SS46 = findViewById(R.id.s46);
        ImageButton SS47 = findViewById(R.id.s47);
        ImageButton SS48 = findViewById(R.id.s48);
        ImageButton SS49 = findViewById(R.id.s49);
        ImageButton SS50 = findViewById(R.id.s50);
        ImageButton SS51 = findViewById(R.id.s51);
        ImageButton SS52 = findViewById(R.id.s52);
        ImageButton SS53 = findViewById(R.id.s53);
        ImageButton SS54 = findViewById(R.id.s54);
        ImageButton SS55 = findViewById(R.id.s55);
        ImageButton SS56 = findViewById(R.id.s56);
        ImageButton SS57 = findViewById(R.id.s57);
        ImageButton SS58 = findViewById(R.id.s58);
        ImageButton SS59 = findViewById(R.id.s59);
        ImageButton SS60 = findViewById(R.id.s60);
        ImageButton SS61 = findViewById(R.id.s61);
        ImageButton SS62 = findViewById(R.id.s62);
        ImageButton SS63 = findViewById(R.id.s63);
        ImageButton SS64 = findViewById(R.id.s64);
        ImageButton SS65 = findViewById(R.id.s65);
        ImageButton SS66 = findViewById(R.id.s66);
        ImageButton SS67 = findViewById(R.id.s67);
        ImageButton SS68 = findViewById(R.id.s68);
        ImageButton SS69 = findViewById(R.id.s69);
        ImageButton SS70 = findViewById(R.id.s70);
        ImageButton SS71 = findViewById(R.id.s71);
        ImageButton SS72 = findViewById(R.id.s72);
        ImageButton SS73 = findViewById(R.id.s73);
        ImageButton SS74 = findViewById(R.id.s74);
        ImageButton SS75 = findViewById(R.id.s75);
        ImageButton SS76 = findViewById(R.id.s76);
        ImageButton SS77 = findViewById(R.id.s77);
        ImageButton SS78 = findViewById(R.id.s78);
        ImageButton SS79 = findViewById(R.id.s79);
        ImageButton SS80 = findViewById(R.id.s80);
        ImageButton SS81 = findViewById(R.id.s81);
        ImageButton SS82 = findViewById(R.id.s82);
        ImageButton SS83 = findViewById(R.id.s83);
        ImageButton SS84 = findViewById(R.id.s84);
        ImageButton SS85 = findViewById(R.id.s85);
        ImageButton SS86 = findViewById(R.id.s86);
        ImageButton SS87 = findViewById(R.id.s87);
        ImageButton SS88 = findViewById(R.id.s88);
        ImageButton SS89 = findViewById(R.id.s89);
        ImageButton SS90 = findViewById(R.id.s90);


        // The counter is 1-based and reads list index i - 1, so it covers exactly the first
        // cantidadNumerosCantados entries. For example, with a count of 3 and a list starting 17,
        // 4, 88, indexes 0, 1 and 2 mark SS17, SS4 and SS88, and any later entries are ignored. A
        // count of zero leaves every button as the layout drew it. The list must hold at least
        // count entries, or the get call fails.
        for (int i = 1; i <= Main2Activity.cantidadNumerosCantados; i++) {

            // There is no default branch, so a numero outside 1 to 90 matches no case and is
            // silently skipped. A number that appears twice just sets the same image again. Images
            // are only ever set here, never reset, so any button not named in the visited entries
            // keeps its layout image.
            switch (Main2Activity.ListaNumerosPartida.get(i - 1).numero) {
                // Each case follows the same pattern: number n selects button SSn and a drawable
                // named after n. The break matters, because falling through would also change the
                // images of every higher-numbered button.
                case 1:
                    SS1.setImageResource(R.drawable.n1v);
                    break;
                case 2:
                    SS2.setImageResource(R.drawable.n2v);
                    break;
                case 3:
                    SS3.setImageResource(R.drawable.n3v);
                    break;
                case 4:
                    SS4.setImageResource(R.drawable.n4v);
                    break;
                case 5:
                    SS5.setImageResource(R.drawable.n5v);
                    break;
                case 6:
                    SS6.setImageResource(R.drawable.n6v);
                    break;
                case 7:
                    SS7.setImageResource(R.drawable.n7v);
                    break;
                case 8:
                    SS8.setImageResource(R.drawable.n8v);
                    break;
                case 9:
                    SS9.setImageResource(R.drawable.n9v);
                    break;
                case 10:
                    SS10.setImageResource(R.drawable.n10v);
                    break;
                case 11:
                    SS11.setImageResource(R.drawable.n11v);
                    break;
                case 12:
                    SS12.setImageResource(R.drawable.n12v);
                    break;
                case 13:
                    SS13.setImageResource(R.drawable.n13v);
                    break;
                case 14:
                    SS14.setImageResource(R.drawable.n14v);
                    break;
                case 15:
                    SS15.setImageResource(R.drawable.n15v);
                    break;
                case 16:
                    SS16.setImageResource(R.drawable.n16v);
                    break;
                case 17:
                    SS17.setImageResource(R.drawable.n17v);
                    break;
                case 18:
                    SS18.setImageResource(R.drawable.n18v);
                    break;
                case 19:
                    SS19.setImageResource(R.drawable.n19v);
                    break;
                case 20:
                    SS20.setImageResource(R.drawable.n20v);
                    break;
                case 21:
                    SS21.setImageResource(R.drawable.n21v);
                    break;
                case 22:
                    SS22.setImageResource(R.drawable.n22v);
                    break;
                case 23:
                    SS23.setImageResource(R.drawable.n23v);
                    break;
                case 24:
                    SS24.setImageResource(R.drawable.n24v);
                    break;
                case 25:
                    SS25.setImageResource(R.drawable.n25v);
                    break;
                // This is the first case whose button was found through an s-prefixed id. The
                // mapping from number to button is unchanged.
                case 26:
                    SS26.setImageResource(R.drawable.n26v);
                    break;
                case 27:
                    SS27.setImageResource(R.drawable.n27v);
                    break;
                case 28:
                    SS28.setImageResource(R.drawable.n28v);
                    break;
                case 29:
                    SS29.setImageResource(R.drawable.n29v);
                    break;
                case 30:
                    SS30.setImageResource(R.drawable.n30v);
                    break;
                case 31:
                    SS31.setImageResource(R.drawable.n31v);
                    break;
                case 32:
                    SS32.setImageResource(R.drawable.n32v);
                    break;
                case 33:
                    SS33.setImageResource(R.drawable.n33v);
                    break;
                case 34:
                    SS34.setImageResource(R.drawable.n34v);
                    break;
                case 35:
                    SS35.setImageResource(R.drawable.n35v);
                    break;
                case 36:
                    SS36.setImageResource(R.drawable.n36v);
                    break;
                case 37:
                    SS37.setImageResource(R.drawable.n37v);
                    break;
                case 38:
                    SS38.setImageResource(R.drawable.n38v);
                    break;
                case 39:
                    SS39.setImageResource(R.drawable.n39v);
                    break;
                case 40:
                    SS40.setImageResource(R.drawable.n40v);
                    break;
                case 41:
                    SS41.setImageResource(R.drawable.n41v);
                    break;
                case 42:
                    SS42.setImageResource(R.drawable.n42v);
                    break;
                case 43:
                    SS43.setImageResource(R.drawable.n43v);
                    break;
                case 44:
                    SS44.setImageResource(R.drawable.n44v);
                    break;
                case 45:
                    SS45.setImageResource(R.drawable.n45n);
                    break;
                case 46:
                    SS46.setImageResource(R.drawable.n46v);
                    break;
                case 47:
                    SS47.setImageResource(R.drawable.n47v);
                    break;
                case 48:
                    SS48.setImageResource(R.drawable.n48v);
                    break;
                case 49:
                    SS49.setImageResource(R.drawable.n49v);
                    break;
                case 50:
                    SS50.setImageResource(R.drawable.n50v);
                    break;
                case 51:
                    SS51.setImageResource(R.drawable.n51v);
                    break;
                case 52:
                    SS52.setImageResource(R.drawable.n52v);
                    break;
                case 53:
                    SS53.setImageResource(R.drawable.n53v);
                    break;
                case 54:
                    SS54.setImageResource(R.drawable.n54v);
                    break;
                case 55:
                    SS55.setImageResource(R.drawable.n55v);
                    break;
                case 56:
                    SS56.setImageResource(R.drawable.n56v);
                    break;
                case 57:
                    SS57.setImageResource(R.drawable.n57v);
                    break;
                case 58:
                    SS58.setImageResource(R.drawable.n58v);
                    break;
                case 59:
                    SS59.setImageResource(R.drawable.n59v);
                    break;
                case 60:
                    SS60.setImageResource(R.drawable.n60v);
                    break;
                case 61:
                    SS61.setImageResource(R.drawable.n61v);
                    break;
                case 62:
                    SS62.setImageResource(R.drawable.n62v);
                    break;
                case 63:
                    SS63.setImageResource(R.drawable.n63v);
                    break;
                case 64:
                    SS64.setImageResource(R.drawable.n64v);
                    break;
                case 65:
                    SS65.setImageResource(R.drawable.n65v);
                    break;
                case 66:
                    SS66.setImageResource(R.drawable.n66v);
                    break;
                case 67:
                    SS67.setImageResource(R.drawable.n67v);
                    break;
                case 68:
                    SS68.setImageResource(R.drawable.n68v);
                    break;
                case 69:
                    SS69.setImageResource(R.drawable.n69v);
                    break;
                case 70:
                    SS70.setImageResource(R.drawable.n70v);
                    break;
                case 71:
                    SS71.setImageResource(R.drawable.n71v);
                    break;
                case 72:
                    SS72.setImageResource(R.drawable.n72v);
                    break;
                case 73:
                    SS73.setImageResource(R.drawable.n73v);
                    break;
                case 74:
                    SS74.setImageResource(R.drawable.n74v);
                    break;
                case 75:
                    SS75.setImageResource(R.drawable.n75v);
                    break;
                case 76:
                    SS76.setImageResource(R.drawable.n76v);
                    break;
                case 77:
                    SS77.setImageResource(R.drawable.n77v);
                    break;
                case 78:
                    SS78.setImageResource(R.drawable.n78v);
                    break;
                case 79:
                    SS79.setImageResource(R.drawable.n79v);
                    break;
                case 80:
                    SS80.setImageResource(R.drawable.n80v);
                    break;
                case 81:
                    SS81.setImageResource(R.drawable.n81v);
                    break;
                case 82:
                    SS82.setImageResource(R.drawable.n82v);
                    break;
                case 83:
                    SS83.setImageResource(R.drawable.n83v);
                    break;
                case 84:
                    SS84.setImageResource(R.drawable.n84v);
                    break;
                case 85:
                    SS85.setImageResource(R.drawable.n85v);
                    break;
                case 86:
                    SS86.setImageResource(R.drawable.n86v);
                    break;
                case 87:
                    SS87.setImageResource(R.drawable.n87v);
                    break;
                case 88:
                    SS88.setImageResource(R.drawable.n88v);
                    break;
                case 89:
                    SS89.setImageResource(R.drawable.n89v);
                    break;
                // This is the upper bound of the board. No case exists beyond 90, so larger values
                // leave the board untouched.
                case 90:
                    SS90.setImageResource(R.drawable.n90v);
                    break;

            }

        }

    }
}
