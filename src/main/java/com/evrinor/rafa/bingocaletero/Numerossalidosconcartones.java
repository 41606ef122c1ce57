/*
 * Shows a board of 90 image buttons and, when the view is created, changes the picture of each
 * button whose number appears among the calls already made in the current game. The data comes
 * from two static members of MainActivity: the list ListaNumerosPartida, whose entries expose an
 * int field numero, and the count cantidadNumerosCantados, which limits how many leading entries
 * are read. Each entry's numero picks one button through a switch, and that button gets the
 * matching drawable. The fragment keeps no state of its own, so the board is rebuilt from
 * MainActivity's current values each time the view is inflated.
 */
package com.evrinor.rafa.bingocaletero;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

/**
 * Extends the framework android.app.Fragment rather than a support-library fragment, so it is
 * hosted through the platform FragmentManager. It declares no fields and no constructor, which
 * keeps the implicit public no-argument constructor the framework needs to recreate the fragment.
 */
public class Numerossalidosconcartones extends Fragment {



    /**
     * Called by the framework when the fragment needs its view. It inflates the layout, looks up
     * the 90 buttons, marks the called numbers, and returns the inflated view. Buttons that no
     * called number selects keep whatever image the layout gives them. Nothing here reads
     * savedInstanceState, so the marking depends only on MainActivity's static values at the
     * moment of the call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_numerossalidosconcartones, container, false);

        // Each id must exist in fragment_numerossalidosconcartones and name an ImageButton, since
        // the generic findViewById casts its result to the variable's type. findViewById returns
        // null for an id not in the inflated tree, and such a null only fails later, when a called
        // number reaches its case and setImageResource is invoked on it. The suffix of each
        // variable matches both its id and the case label below, so button N is the one changed
        // for number N.
        ImageButton numberButton1 = view.findViewById(R.id.sc1);
        ImageButton numberButton2 = view.findViewById(R.id.sc2);
        ImageButton numberButton3 = view.findViewById(R.id.sc3);
        ImageButton numberButton4 = view.findViewById(R.id.sc4);
        ImageButton numberButton5 = view.findViewById(R.id.sc5);
        ImageButton numberButton6 = view.findViewById(R.id.sc6);
        ImageButton numberButton7 = view.findViewById(R.id.sc7);
        ImageButton numberButton8 = view.findViewById(R.id.sc8);
        ImageButton numberButton9 = view.findViewById(R.id.sc9);
        ImageButton numberButton10 = view.findViewById(R.id.sc10);
        ImageButton numberButton11 = view.findViewById(R.id.sc11);
        ImageButton numberButton12 = view.findViewById(R.id.sc12);
        ImageButton numberButton13 = view.findViewById(R.id.sc13);
        ImageButton numberButton14 = view.findViewById(R.id.sc14);
        ImageButton numberButton15 = view.findViewById(R.id.sc15);
        ImageButton numberButton16 = view.findViewById(R.id.sc16);
        ImageButton numberButton17 = view.findViewById(R.id.sc17);
        ImageButton numberButton18 = view.findViewById(R.id.sc18);
        ImageButton numberButton19 = view.findViewById(R.id.sc19);
        ImageButton numberButton20 = view.findViewById(R.id.sc20);
        ImageButton numberButton21 = view.findViewById(R.id.sc21);
        ImageButton numberButton22 = view.findViewById(R.id.sc22);
        ImageButton numberButton23 = view.findViewById(R.id.sc23);
        ImageButton numberButton24 = view.findViewById(R.id.sc24);
        ImageButton numberButton25 = view.findViewById(R.id.sc25);
        ImageButton numberButton26 = view.findViewById(R.id.sc26);
        ImageButton numberButton27 = view.findViewById(R.id.sc27);
        ImageButton numberButton28 = view.findViewById(R.id.sc28);
        ImageButton numberButton29 = view.findViewById(R.id.sc29);
        ImageButton numberButton30 = view.findViewById(R.id.sc30);
        ImageButton numberButton31 = view.findViewById(R.id.sc31);
        ImageButton numberButton32 = view.findViewById(R.id.sc32);
        ImageButton numberButton33 = view.findViewById(R.id.sc33);
        ImageButton numberButton34 = view.findViewById(R.id.sc34);
        ImageButton numberButton35 = view.findViewById(R.id.sc35);
        ImageButton numberButton36 = view.findViewById(R.id.sc36);
        ImageButton numberButton37 = view.findViewById(R.id.sc37);
        ImageButton numberButton38 = view.findViewById(R.id.sc38);
        ImageButton numberButton39 = view.findViewById(R.id.sc39);
        ImageButton numberButton40 = view.findViewById(R.id.sc40);
        ImageButton numberButton41 = view.findViewById(R.id.sc41);
        ImageButton numberButton42 = view.findViewById(R.id.sc42);
        ImageButton numberButton43 = view.findViewById(R.id.sc43);
        ImageButton numberButton44 = view.findViewById(R.id.sc44);
        ImageButton numberButton45 = view.findViewById(R.id.sc45);
        ImageButton numberButton46 = view.findViewById(R.id.sc46);
        ImageButton numberButton47 = view.findViewById(R.id.sc47);
        ImageButton numberButton48 = view.findViewById(R.id.sc48);
        ImageButton numberButton49 = view.findViewById(R.id.sc49);
        ImageButton numberButton50 = view.findViewById(R.id.sc50);
        ImageButton numberButton51 = view.findViewById(R.id.sc51);
        ImageButton numberButton52 = view.findViewById(R.id.sc52);
        ImageButton numberButton53 = view.findViewById(R.id.sc53);
        ImageButton numberButton54 = view.findViewById(R.id.sc54);
        ImageButton numberButton55 = view.findViewById(R.id.sc55);
        ImageButton numberButton56 = view.findViewById(R.id.sc56);
        ImageButton numberButton57 = view.findViewById(R.id.sc57);
        ImageButton numberButton58 = view.findViewById(R.id.sc58);
        ImageButton numberButton59 = view.findViewById(R.id.sc59);
        ImageButton numberButton60 = view.findViewById(R.id.sc60);
        ImageButton numberButton61 = view.findViewById(R.id.sc61);
        ImageButton numberButton62 = view.findViewById(R.id.sc62);
        ImageButton numberButton63 = view.findViewById(R.id.sc63);
        ImageButton numberButton64 = view.findViewById(R.id.sc64);
        ImageButton numberButton65 = view.findViewById(R.id.sc65);
        ImageButton numberButton66 = view.findViewById(R.id.sc66);
        ImageButton numberButton67 = view.findViewById(R.id.sc67);
        ImageButton numberButton68 = view.findViewById(R.id.sc68);
        ImageButton numberButton69 = view.findViewById(R.id.sc69);
        ImageButton numberButton70 = view.findViewById(R.id.sc70);
        ImageButton numberButton71 = view.findViewById(R.id.sc71);
        ImageButton numberButton72 = view.findViewById(R.id.sc72);
        ImageButton numberButton73 = view.findViewById(R.id.sc73);
        ImageButton numberButton74 = view.findViewById(R.id.sc74);
        ImageButton numberButton75 = view.findViewById(R.id.sc75);
        ImageButton numberButton76 = view.findViewById(R.id.sc76);
        ImageButton numberButton77 = view.findViewById(R.id.sc77);
        ImageButton numberButton78 = view.findViewById(R.id.sc78);
        ImageButton numberButton79 = view.findViewById(R.id.sc79);
        ImageButton numberButton80 = view.findViewById(R.id.sc80);
        ImageButton numberButton81 = view.findViewById(R.id.sc81);
        ImageButton numberButton82 = view.findViewById(R.id.sc82);
        ImageButton numberButton83 = view.findViewById(R.id.sc83);
        ImageButton numberButton84 = view.findViewById(R.id.sc84);
        ImageButton numberButton85 = view.findViewById(R.id.sc85);
        ImageButton numberButton86 = view.findViewById(R.id.sc86);
        ImageButton numberButton87 = view.findViewById(R.id.sc87);
        ImageButton numberButton88 = view.findViewById(R.id.sc88);
        ImageButton numberButton89 = view.findViewById(R.id.sc89);
        // All 90 references are locals, so they live only for this call. Any later change to a
        // button's image would need another lookup on the fragment's view, because nothing here
        // keeps them.
        ImageButton numberButton90 = view.findViewById(R.id.sc90);



// Guards the loop against an empty game list, but it does not bound the loop. The count on the
// next line is read independently, so cantidadNumerosCantados must not exceed the list's size, or
// get(i - 1) throws IndexOutOfBoundsException. With a non-empty list and a count of zero or less,
// the loop body never runs and no button changes.
if (MainActivity.ListaNumerosPartida.size() != 0) {
    // Walks the first cantidadNumerosCantados entries in list order, using a 1-based counter that
    // becomes a 0-based index in get(i - 1). For example, with the list holding numeros 17, 4, 88
    // and a count of 2, i takes 1 and 2 and reads indexes 0 and 1. Buttons 17 and 4 change, while
    // 88 keeps the image the layout drew, because entries past the count are treated as not yet
    // called.
    for (int i = 1; i <= MainActivity.cantidadNumerosCantados; i++) {
        // Dispatches on the entry's numero. Values outside 1 to 90 match no case, and there is no
        // default, so they are skipped without any error. A number listed twice just sets the same
        // image again. The order of entries has no effect on the final board, because each case
        // writes only its own button.
        switch (MainActivity.ListaNumerosPartida.get(i - 1).numero) {
            // Cases follow one pattern: case N sets numberButtonN to drawable nNv and breaks. The
            // one exception is case 45, which sets R.drawable.n45n. Adding or renumbering a number
            // therefore means changing three things together: the button lookup, the case label
            // and the drawable reference.
            case 1:
                numberButton1.setImageResource(R.drawable.n1v);
                break;
            case 2:
                numberButton2.setImageResource(R.drawable.n2v);
                break;
            case 3:
                numberButton3.setImageResource(R.drawable.n3v);
                break;
            case 4:
                numberButton4.setImageResource(R.drawable.n4v);
                break;
            case 5:
                numberButton5.setImageResource(R.drawable.n5v);
                break;
            case 6:
                numberButton6.setImageResource(R.drawable.n6v);
                break;
            case 7:
                numberButton7.setImageResource(R.drawable.n7v);
                break;
            case 8:
                numberButton8.setImageResource(R.drawable.n8v);
                break;
            case 9:
                numberButton9.setImageResource(R.drawable.n9v);
                break;
            case 10:
                numberButton10.setImageResource(R.drawable.n10v);
                break;
            case 11:
                numberButton11.setImageResource(R.drawable.n11v);
                break;
            case 12:
                numberButton12.setImageResource(R.drawable.n12v);
                break;
            case 13:
                numberButton13.setImageResource(R.drawable.n13v);
                break;
            case 14:
                numberButton14.setImageResource(R.drawable.n14v);
                break;
            case 15:
                numberButton15.setImageResource(R.drawable.n15v);
                break;
            case 16:
                numberButton16.setImageResource(R.drawable.n16v);
                break;
            case 17:
                numberButton17.setImageResource(R.drawable.n17v);
                break;
            case 18:
                numberButton18.setImageResource(R.drawable.n18v);
                break;
            case 19:
                numberButton19.setImageResource(R.drawable.n19v);
                break;
            case 20:
                numberButton20.setImageResource(R.drawable.n20v);
                break;
            case 21:
                numberButton21.setImageResource(R.drawable.n21v);
                break;
            case 22:
                numberButton22.setImageResource(R.drawable.n22v);
                break;
            case 23:
                numberButton23.setImageResource(R.drawable.n23v);
                break;
            case 24:
                numberButton24.setImageResource(R.drawable.n24v);
                break;
            case 25:
                numberButton25.setImageResource(R.drawable.n25v);
                break;
            case 26:
                numberButton26.setImageResource(R.drawable.n26v);
                break;
            case 27:
                numberButton27.setImageResource(R.drawable.n27v);
                break;
            case 28:
                numberButton28.setImageResource(R.drawable.n28v);
                break;
            case 29:
                numberButton29.setImageResource(R.drawable.n29v);
                break;
            case 30:
                numberButton30.setImageResource(R.drawable.n30v);
                break;
            case 31:
                numberButton31.setImageResource(R.drawable.n31v);
                break;
            case 32:
                numberButton32.setImageResource(R.drawable.n32v);
                break;
            case 33:
                numberButton33.setImageResource(R.drawable.n33v);
                break;
            case 34:
                numberButton34.setImageResource(R.drawable.n34v);
                break;
            case 35:
                numberButton35.setImageResource(R.drawable.n35v);
                break;
            case 36:
                numberButton36.setImageResource(R.drawable.n36v);
                break;
            case 37:
                numberButton37.setImageResource(R.drawable.n37v);
                break;
            case 38:
                numberButton38.setImageResource(R.drawable.n38v);
                break;
            case 39:
                numberButton39.setImageResource(R.drawable.n39v);
                break;
            case 40:
                numberButton40.setImageResource(R.drawable.n40v);
                break;
            case 41:
                numberButton41.setImageResource(R.drawable.n41v);
                break;
            case 42:
                numberButton42.setImageResource(R.drawable.n42v);
                break;
            case 43:
                numberButton43.setImageResource(R.drawable.n43v);
                break;
            case 44:
                numberButton44.setImageResource(R.drawable.n44v);
                break;
            case 45:
                numberButton45.setImageResource(R.drawable.n45n);
                break;
            case 46:
                numberButton46.setImageResource(R.drawable.n46v);
                break;
            case 47:
                numberButton47.setImageResource(R.drawable.n47v);
                break;
            case 48:
                numberButton48.setImageResource(R.drawable.n48v);
                break;
            case 49:
                numberButton49.setImageResource(R.drawable.n49v);
                break;
            case 50:
                numberButton50.setImageResource(R.drawable.n50v);
                break;
            case 51:
                numberButton51.setImageResource(R.drawable.n51v);
                break;
            case 52:
                numberButton52.setImageResource(R.drawable.n52v);
                break;
            case 53:
                numberButton53.setImageResource(R.drawable.n53v);
                break;
            case 54:
                numberButton54.setImageResource(R.drawable.n54v);
                break;
            case 55:
                numberButton55.setImageResource(R.drawable.n55v);
                break;
            case 56:
                numberButton56.setImageResource(R.drawable.n56v);
                break;
            case 57:
                numberButton57.setImageResource(R.drawable.n57v);
                break;
            case 58:
                numberButton58.setImageResource(R.drawable.n58v);
                break;
            case 59:
                numberButton59.setImageResource(R.drawable.n59v);
                break;
            case 60:
                numberButton60.setImageResource(R.drawable.n60v);
                break;
            case 61:
                numberButton61.setImageResource(R.drawable.n61v);
                break;
            case 62:
                numberButton62.setImageResource(R.drawable.n62v);
                break;
            case 63:
                numberButton63.setImageResource(R.drawable.n63v);
                break;
            case 64:
                numberButton64.setImageResource(R.drawable.n64v);
                break;
            case 65:
                numberButton65.setImageResource(R.drawable.n65v);
                break;
            case 66:
                numberButton66.setImageResource(R.drawable.n66v);
                break;
            case 67:
                numberButton67.setImageResource(R.drawable.n67v);
                break;
            case 68:
                numberButton68.setImageResource(R.drawable.n68v);
                break;
            case 69:
                numberButton69.setImageResource(R.drawable.n69v);
                break;
            case 70:
                numberButton70.setImageResource(R.drawable.n70v);
                break;
            case 71:
                numberButton71.setImageResource(R.drawable.n71v);
                break;
            case 72:
                numberButton72.setImageResource(R.drawable.n72v);
                break;

            // The remaining cases up to 90 continue the same one-to-one mapping. The blank line
            // before this case has no effect on the switch. Every break matters: without it,
            // control would fall into the next case and also mark the following number's button,
            // even though that number was not called.
            case 73:
                numberButton73.setImageResource(R.drawable.n73v);
                break;
            case 74:
                numberButton74.setImageResource(R.drawable.n74v);
                break;
            case 75:
                numberButton75.setImageResource(R.drawable.n75v);
                break;
            case 76:
                numberButton76.setImageResource(R.drawable.n76v);
                break;
            case 77:
                numberButton77.setImageResource(R.drawable.n77v);
                break;
            case 78:
                numberButton78.setImageResource(R.drawable.n78v);
                break;
            case 79:
                numberButton79.setImageResource(R.drawable.n79v);
                break;
            case 80:
                numberButton80.setImageResource(R.drawable.n80v);
                break;
            case 81:
                numberButton81.setImageResource(R.drawable.n81v);
                break;
            case 82:
                numberButton82.setImageResource(R.drawable.n82v);
                break;
            case 83:
                numberButton83.setImageResource(R.drawable.n83v);
                break;
            case 84:
                numberButton84.setImageResource(R.drawable.n84v);
                break;
            case 85:
                numberButton85.setImageResource(R.drawable.n85v);
                break;
            case 86:
                numberButton86.setImageResource(R.drawable.n86v);
                break;
            case 87:
                numberButton87.setImageResource(R.drawable.n87v);
                break;
            case 88:
                numberButton88.setImageResource(R.drawable.n88v);
                break;
            case 89:
                numberButton89.setImageResource(R.drawable.n89v);
                break;
            // Case 90 is the highest label and matches the last button looked up above. Its break
            // changes nothing today, but it keeps this case from falling into any case appended
            // after it.
            case 90:
                numberButton90.setImageResource(R.drawable.n90v);
                break;

        }

    }
}
        // Returns the same view that was inflated with attachToRoot set to false, so the framework
        // attaches it to the container itself. Because the images were set on this view's own
        // buttons, the changes made above are what the user sees once it is attached. The view is
        // returned even when the list was empty and nothing was marked.
        return view;

    }

}
