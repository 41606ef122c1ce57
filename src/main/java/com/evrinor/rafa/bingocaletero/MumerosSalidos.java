/*
 * Shows which bingo numbers have been called so far, on a board of ninety image buttons. The
 * activity fills its layout, locks the screen to portrait, starts a banner ad request, and then
 * looks up one button for each number from 1 to 90. It reads the static count and list of called
 * numbers held on MainActivity and swaps each called number's button image for a marked drawable.
 * MainActivity must have filled that count and list before this screen opens, because they are
 * read once, during onCreate, and nothing here refreshes the board afterwards.
 */
package com.evrinor.rafa.bingocaletero;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Keeps no fields of its own, so all game state comes from MainActivity's static members and is
 * read again each time the activity is created, including after a configuration change.
 */
public class MumerosSalidos extends AppCompatActivity {

    /**
     * Builds the whole board in one pass, and the order of steps matters: the layout is set first,
     * so every findViewById below can find its view, and only after all ninety buttons are found
     * does the loop mark the called numbers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because the view lookups below search this
        // layout's views and would find nothing before it is set.
        setContentView(R.layout.activity_mumeros_salidos);
        // Requests a fixed portrait orientation for this screen so the ninety-button grid always
        // lays out the same way.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must hold a view with this id; findViewById returns null when the id is
        // missing, and the loadAd call two lines down would then throw a NullPointerException.
        AdView mAdView78 = findViewById(R.id.adView78);
        // Uses a default request built with no extra targeting or settings.
        AdRequest adRequest78 = new AdRequest.Builder().build();
        // Loading is asynchronous in the ads library, so the board below is filled straight away
        // without waiting for the ad.
        mAdView78.loadAd(adRequest78);

        // Button sN is the cell for bingo number N, from s1 to s90. The layout must contain every
        // one of these ids, or the matching local is null and marking that number would throw a
        // NullPointerException. A button whose number is never called keeps whatever image the
        // layout gives it.
        ImageButton s1 = findViewById(R.id.s1);
        ImageButton s2 = findViewById(R.id.s2);
        ImageButton s3 = findViewById(R.id.s3);
        ImageButton s4 = findViewById(R.id.s4);
        ImageButton s5 = findViewById(R.id.s5);
        ImageButton s6 = findViewById(R.id.s6);
        ImageButton s7 = findViewById(R.id.s7);
        ImageButton s8 = findViewById(R.id.s8);
        ImageButton s9 = findViewById(R.id.s9);
        ImageButton s10 = findViewById(R.id.s10);
        ImageButton s11 = findViewById(R.id.s11);
        ImageButton s12 = findViewById(R.id.s12);
        ImageButton s13 = findViewById(R.id.s13);
        ImageButton s14 = findViewById(R.id.s14);
        ImageButton s15 = findViewById(R.id.s15);
        ImageButton s16 = findViewById(R.id.s16);
        ImageButton s17 = findViewById(R.id.s17);
        ImageButton s18 = findViewById(R.id.s18);
        ImageButton s19 = findViewById(R.id.s19);
        ImageButton s20 = findViewById(R.id.s20);
        ImageButton s21 = findViewById(R.id.s21);
        ImageButton s22 = findViewById(R.id.s22);
        ImageButton s23 = findViewById(R.id.s23);
        ImageButton s24 = findViewById(R.id.s24);
        ImageButton s25 = findViewById(R.id.s25);
        ImageButton s26 = findViewById(R.id.s26);
        ImageButton s27 = findViewById(R.id.s27);
        ImageButton s28 = findViewById(R.id.s28);
        ImageButton s29 = findViewById(R.id.s29);
        ImageButton s30 = findViewById(R.id.s30);
        ImageButton s31 = findViewById(R.id.s31);
        ImageButton s32 = findViewById(R.id.s32);
        ImageButton s33 = findViewById(R.id.s33);
        ImageButton s34 = findViewById(R.id.s34);
        ImageButton s35 = findViewById(R.id.s35);
        ImageButton s36 = findViewById(R.id.s36);
        ImageButton s37 = findViewById(R.id.s37);
        ImageButton s38 = findViewById(R.id.s38);
        ImageButton s39 = findViewById(R.id.s39);
        ImageButton s40 = findViewById(R.id.s40);
        ImageButton s41 = findViewById(R.id.s41);
        ImageButton s42 = findViewById(R.id.s42);
        ImageButton s43 = findViewById(R.id.s43);
        ImageButton s44 = findViewById(R.id.s44);
        ImageButton s45 = findViewById(R.id.s45);
        ImageButton s46 = findViewById(R.id.s46);
        ImageButton s47 = findViewById(R.id.s47);
        ImageButton s48 = findViewById(R.id.s48);
        ImageButton s49 = findViewById(R.id.s49);
        ImageButton s50 = findViewById(R.id.s50);
        ImageButton s51 = findViewById(R.id.s51);
        ImageButton s52 = findViewById(R.id.s52);
        ImageButton s53 = findViewById(R.id.s53);
        ImageButton s54 = findViewById(R.id.s54);
        ImageButton s55 = findViewById(R.id.s55);
        ImageButton s56 = findViewById(R.id.s56);
        ImageButton s57 = findViewById(R.id.s57);
        ImageButton s58 = findViewById(R.id.s58);
        ImageButton s59 = findViewById(R.id.s59);
        ImageButton s60 = findViewById(R.id.s60);
        ImageButton s61 = findViewById(R.id.s61);
        ImageButton s62 = findViewById(R.id.s62);
        ImageButton s63 = findViewById(R.id.s63);
        ImageButton s64 = findViewById(R.id.s64);
        ImageButton s65 = findViewById(R.id.s65);
        ImageButton s66 = findViewById(R.id.s66);
        ImageButton s67 = findViewById(R.id.s67);
        ImageButton s68 = findViewById(R.id.s68);
        ImageButton s69 = findViewById(R.id.s69);
        ImageButton s70 = findViewById(R.id.s70);
        ImageButton s71 = findViewById(R.id.s71);
        ImageButton s72 = findViewById(R.id.s72);
        ImageButton s73 = findViewById(R.id.s73);
        ImageButton s74 = findViewById(R.id.s74);
        ImageButton s75 = findViewById(R.id.s75);
        ImageButton s76 = findViewById(R.id.s76);
        ImageButton s77 = findViewById(R.id.s77);
        ImageButton s78 = findViewById(R.id.s78);
        ImageButton s79 = findViewById(R.id.s79);
        ImageButton s80 = findViewById(R.id.s80);
        ImageButton s81 = findViewById(R.id.s81);
        ImageButton s82 = findViewById(R.id.s82);
        ImageButton s83 = findViewById(R.id.s83);
        ImageButton s84 = findViewById(R.id.s84);
        ImageButton s85 = findViewById(R.id.s85);
        ImageButton s86 = findViewById(R.id.s86);
        ImageButton s87 = findViewById(R.id.s87);
        ImageButton s88 = findViewById(R.id.s88);
        ImageButton s89 = findViewById(R.id.s89);
        ImageButton s90 = findViewById(R.id.s90);

        // Walks the first cantidadNumerosCantados entries of ListaNumerosPartida. The loop counts
        // from 1, so the list index is n1 - 1 and runs from 0 to count - 1; the list must
        // therefore hold at least that many entries. When the count is zero the loop never runs
        // and the board shows only the layout's images. For example, a count of 3 with numbers 17,
        // 4 and 88 at indices 0 to 2 runs n1 = 1, 2, 3 and marks s17, s4 and s88.
        for (int n1=1; n1<=MainActivity.cantidadNumerosCantados; n1++){
            // Picks the cell by the value of the called number, not by its position in the list,
            // so the order in which numbers were called does not change the board. A value outside
            // 1 to 90 matches no case and leaves every button unchanged. A number that shows up
            // twice is simply set to the same image again.
            switch(MainActivity.ListaNumerosPartida.get(n1-1).numero) {
                // Each case sets exactly one button to the drawable that carries the same number
                // as the case, and the break stops the next case from also running. Adding or
                // renumbering cells means changing three places together: the button lookup above,
                // its case here and the matching drawable resource.
                case 1: s1.setImageResource(R.drawable.n1v);
                    break;
                case 2: s2.setImageResource(R.drawable.n2v);
                    break;
                case 3: s3.setImageResource(R.drawable.n3v);
                    break;
                case 4: s4.setImageResource(R.drawable.n4v);
                    break;
                case 5: s5.setImageResource(R.drawable.n5v);
                    break;
                case 6: s6.setImageResource(R.drawable.n6v);
                    break;
                case 7: s7.setImageResource(R.drawable.n7v);
                    break;
                case 8: s8.setImageResource(R.drawable.n8v);
                    break;
                case 9: s9.setImageResource(R.drawable.n9v);
                    break;
                case 10: s10.setImageResource(R.drawable.n10v);
                    break;
                case 11: s11.setImageResource(R.drawable.n11v);
                    break;
                case 12: s12.setImageResource(R.drawable.n12v);
                    break;
                case 13: s13.setImageResource(R.drawable.n13v);
                    break;
                case 14: s14.setImageResource(R.drawable.n14v);
                    break;
                case 15: s15.setImageResource(R.drawable.n15v);
                    break;
                case 16: s16.setImageResource(R.drawable.n16v);
                    break;
                case 17: s17.setImageResource(R.drawable.n17v);
                    break;
                case 18: s18.setImageResource(R.drawable.n18v);
                    break;
                case 19: s19.setImageResource(R.drawable.n19v);
                    break;
                case 20: s20.setImageResource(R.drawable.n20v);
                    break;
                case 21: s21.setImageResource(R.drawable.n21v);
                    break;
                case 22: s22.setImageResource(R.drawable.n22v);
                    break;
                case 23: s23.setImageResource(R.drawable.n23v);
                    break;
                case 24: s24.setImageResource(R.drawable.n24v);
                    break;
                case 25: s25.setImageResource(R.drawable.n25v);
                    break;
                case 26: s26.setImageResource(R.drawable.n26v);
                    break;
                case 27: s27.setImageResource(R.drawable.n27v);
                    break;
                case 28: s28.setImageResource(R.drawable.n28v);
                    break;
                case 29: s29.setImageResource(R.drawable.n29v);
                    break;
                case 30: s30.setImageResource(R.drawable.n30v);
                    break;
                case 31: s31.setImageResource(R.drawable.n31v);
                    break;
                case 32: s32.setImageResource(R.drawable.n32v);
                    break;
                case 33: s33.setImageResource(R.drawable.n33v);
                    break;
                case 34: s34.setImageResource(R.drawable.n34v);
                    break;
                case 35: s35.setImageResource(R.drawable.n35v);
                    break;
                case 36: s36.setImageResource(R.drawable.n36v);
                    break;
                case 37: s37.setImageResource(R.drawable.n37v);
                    break;
                case 38: s38.setImageResource(R.drawable.n38v);
                    break;
                case 39: s39.setImageResource(R.drawable.n39v);
                    break;
                case 40: s40.setImageResource(R.drawable.n40v);
                    break;
                case 41: s41.setImageResource(R.drawable.n41v);
                    break;
                case 42: s42.setImageResource(R.drawable.n42v);
                    break;
                case 43: s43.setImageResource(R.drawable.n43v);
                    break;
                case 44: s44.setImageResource(R.drawable.n44v);
                    break;
                // Unlike the cases around it, this one sets a drawable whose name ends in n rather
                // than v, so case 45 marks its button with a different resource from the pattern
                // its neighbours follow.
                case 45: s45.setImageResource(R.drawable.n45n);
                    break;
                case 46: s46.setImageResource(R.drawable.n46v);
                    break;
                case 47: s47.setImageResource(R.drawable.n47v);
                    break;
                case 48: s48.setImageResource(R.drawable.n48v);
                    break;
                case 49: s49.setImageResource(R.drawable.n49v);
                    break;
                case 50: s50.setImageResource(R.drawable.n50v);
                    break;
                case 51: s51.setImageResource(R.drawable.n51v);
                    break;
                case 52: s52.setImageResource(R.drawable.n52v);
                    break;
                case 53: s53.setImageResource(R.drawable.n53v);
                    break;
                case 54: s54.setImageResource(R.drawable.n54v);
                    break;
                case 55: s55.setImageResource(R.drawable.n55v);
                    break;
                case 56: s56.setImageResource(R.drawable.n56v);
                    break;
                case 57: s57.setImageResource(R.drawable.n57v);
                    break;
                case 58: s58.setImageResource(R.drawable.n58v);
                    break;
                case 59: s59.setImageResource(R.drawable.n59v);
                    break;
                case 60: s60.setImageResource(R.drawable.n60v);
                    break;
                case 61: s61.setImageResource(R.drawable.n61v);
                    break;
                case 62: s62.setImageResource(R.drawable.n62v);
                    break;
                case 63: s63.setImageResource(R.drawable.n63v);
                    break;
                case 64: s64.setImageResource(R.drawable.n64v);
                    break;
                case 65: s65.setImageResource(R.drawable.n65v);
                    break;
                case 66: s66.setImageResource(R.drawable.n66v);
                    break;
                case 67: s67.setImageResource(R.drawable.n67v);
                    break;
                case 68: s68.setImageResource(R.drawable.n68v);
                    break;
                case 69: s69.setImageResource(R.drawable.n69v);
                    break;
                case 70: s70.setImageResource(R.drawable.n70v);
                    break;
                case 71: s71.setImageResource(R.drawable.n71v);
                    break;
                case 72: s72.setImageResource(R.drawable.n72v);
                    break;
                case 73: s73.setImageResource(R.drawable.n73v);
                    break;
                case 74: s74.setImageResource(R.drawable.n74v);
                    break;
                case 75: s75.setImageResource(R.drawable.n75v);
                    break;
                case 76: s76.setImageResource(R.drawable.n76v);
                    break;
                case 77: s77.setImageResource(R.drawable.n77v);
                    break;
                case 78: s78.setImageResource(R.drawable.n78v);
                    break;
                case 79: s79.setImageResource(R.drawable.n79v);
                    break;
                case 80: s80.setImageResource(R.drawable.n80v);
                    break;
                case 81: s81.setImageResource(R.drawable.n81v);
                    break;
                case 82: s82.setImageResource(R.drawable.n82v);
                    break;
                case 83: s83.setImageResource(R.drawable.n83v);
                    break;
                case 84: s84.setImageResource(R.drawable.n84v);
                    break;
                case 85: s85.setImageResource(R.drawable.n85v);
                    break;
                case 86: s86.setImageResource(R.drawable.n86v);
                    break;
                case 87: s87.setImageResource(R.drawable.n87v);
                    break;
                case 88: s88.setImageResource(R.drawable.n88v);
                    break;
                case 89: s89.setImageResource(R.drawable.n89v);
                    break;
                // The last case covers the highest number on the board. The switch has no default
                // branch, so nothing signals a value it does not handle.
                case 90: s90.setImageResource(R.drawable.n90v);
                    break;
            }
        }
    }
}
