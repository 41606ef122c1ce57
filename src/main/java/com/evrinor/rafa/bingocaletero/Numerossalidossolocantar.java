/*
 * Shows, on a fixed grid of 90 image buttons, which bingo numbers have already been called in the
 * current game. onCreateView inflates the layout, locks the host activity to portrait and looks up
 * one button per number. It then walks the first Main2Activity.cantidadNumerosCantados entries of
 * the static Main2Activity.ListaNumerosPartida and, for each entry's number, swaps that number's
 * button to its called-number drawable. Nothing is written back, because the fragment only reads
 * those two statics. They must therefore be filled before this view is created, and the grid shows
 * them only as they stood at that moment.
 */
package com.evrinor.rafa.bingocaletero;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

/**
 * Extends the framework android.app.Fragment, unlike Salidos, which extends the support library
 * Fragment, so it has to be added through the framework fragment manager. It keeps no fields;
 * every button reference lives only inside onCreateView.
 */
public class Numerossalidossolocantar extends Fragment {



    /**
     * The framework re-creates fragments by reflection through this public no-argument
     * constructor, for example after a configuration change, so any setup has to come through
     * arguments or lifecycle methods rather than constructor parameters.
     */
    public Numerossalidossolocantar() {

        // Constructor vacio (obligatorio).No se me puede olvidar SIN NADA!

    }



    /**
     * Suppresses the lint warning raised because the orientation is fixed in code below instead of
     * in the manifest.
     */
    @SuppressLint("SourceLockedOrientationActivity")



    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {



        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; inflating with true would return the container instead, and adding that again
        // would fail because it already has a parent.
        View view =inflater.inflate(				 R.layout.fragment_numerossalidossolocantar, container, false);

        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached. The portrait request applies to the whole activity, and nothing in this class
        // undoes it when the fragment goes away; if the device was in landscape, the activity may
        // be re-created and this method run again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



        //CONTROL PARA SABAN LOS NUMEROS que han salido (para colocarlos del color correspondiente)



        ImageButton sc1=view.findViewById(R.id.sc1);

        // These lookups need a matching id from sc1 to sc90 in fragment_numerossalidossolocantar.
        // A missing id gives null, and the failure only shows later as a NullPointerException in
        // the loop, and only once that number has actually been called, so a broken layout can go
        // unnoticed in short games.
        ImageButton sc2=view.findViewById(R.id.sc2);

        ImageButton sc3=view.findViewById(R.id.sc3);

        ImageButton sc4=view.findViewById(R.id.sc4);

        ImageButton sc5=view.findViewById(R.id.sc5);

        ImageButton sc6=view.findViewById(R.id.sc6);

        ImageButton sc7=view.findViewById(R.id.sc7);

        ImageButton sc8=view.findViewById(R.id.sc8);

        ImageButton sc9=view.findViewById(R.id.sc9);

        ImageButton sc10=view.findViewById(R.id.sc10);



        // Buttons for 11 to 20. The variable names are the only link between a button and its
        // number, so renaming one means changing the matching case in the switch as well.
        ImageButton sc11=view.findViewById(R.id.sc11);

        ImageButton sc12=view.findViewById(R.id.sc12);

        ImageButton sc13=view.findViewById(R.id.sc13);

        ImageButton sc14=view.findViewById(R.id.sc14);

        ImageButton sc15=view.findViewById(R.id.sc15);

        ImageButton sc16=view.findViewById(R.id.sc16);

        ImageButton sc17=view.findViewById(R.id.sc17);

        ImageButton sc18=view.findViewById(R.id.sc18);

        ImageButton sc19=view.findViewById(R.id.sc19);

        ImageButton sc20=view.findViewById(R.id.sc20);



        // Buttons for 21 to 30. findViewById searches the freshly inflated view, so these are this
        // fragment's own buttons, not views with the same id elsewhere in the activity.
        ImageButton sc21=view.findViewById(R.id.sc21);

        ImageButton sc22=view.findViewById(R.id.sc22);

        ImageButton sc23=view.findViewById(R.id.sc23);

        ImageButton sc24=view.findViewById(R.id.sc24);

        ImageButton sc25=view.findViewById(R.id.sc25);

        ImageButton sc26=view.findViewById(R.id.sc26);

        ImageButton sc27=view.findViewById(R.id.sc27);

        ImageButton sc28=view.findViewById(R.id.sc28);

        ImageButton sc29=view.findViewById(R.id.sc29);

        ImageButton sc30=view.findViewById(R.id.sc30);





        // Buttons for 31 to 40. All 90 lookups run before the loop, even when no number has been
        // called yet.
        ImageButton sc31=view.findViewById(R.id.sc31);

        ImageButton sc32=view.findViewById(R.id.sc32);

        ImageButton sc33=view.findViewById(R.id.sc33);

        ImageButton sc34=view.findViewById(R.id.sc34);

        ImageButton sc35=view.findViewById(R.id.sc35);

        ImageButton sc36=view.findViewById(R.id.sc36);

        ImageButton sc37=view.findViewById(R.id.sc37);

        ImageButton sc38=view.findViewById(R.id.sc38);

        ImageButton sc39=view.findViewById(R.id.sc39);

        ImageButton sc40=view.findViewById(R.id.sc40);



        ImageButton sc41=view.findViewById(R.id.sc41);

        ImageButton sc42=view.findViewById(R.id.sc42);

        ImageButton sc43=view.findViewById(R.id.sc43);

        ImageButton sc44=view.findViewById(R.id.sc44);

        ImageButton sc45=view.findViewById(R.id.sc45);

        ImageButton sc46=view.findViewById(R.id.sc46);

        ImageButton sc47=view.findViewById(R.id.sc47);

        ImageButton sc48=view.findViewById(R.id.sc48);

        ImageButton sc49=view.findViewById(R.id.sc49);

        ImageButton sc50=view.findViewById(R.id.sc50);



        ImageButton sc51=view.findViewById(R.id.sc51);

        ImageButton sc52=view.findViewById(R.id.sc52);

        ImageButton sc53=view.findViewById(R.id.sc53);

        ImageButton sc54=view.findViewById(R.id.sc54);

        ImageButton sc55=view.findViewById(R.id.sc55);

        ImageButton sc56=view.findViewById(R.id.sc56);

        ImageButton sc57=view.findViewById(R.id.sc57);

        ImageButton sc58=view.findViewById(R.id.sc58);

        ImageButton sc59=view.findViewById(R.id.sc59);

        ImageButton sc60=view.findViewById(R.id.sc60);



        ImageButton sc61=view.findViewById(R.id.sc61);

        ImageButton sc62=view.findViewById(R.id.sc62);

        ImageButton sc63=view.findViewById(R.id.sc63);

        ImageButton sc64=view.findViewById(R.id.sc64);

        ImageButton sc65=view.findViewById(R.id.sc65);

        ImageButton sc66=view.findViewById(R.id.sc66);

        ImageButton sc67=view.findViewById(R.id.sc67);

        ImageButton sc68=view.findViewById(R.id.sc68);

        ImageButton sc69=view.findViewById(R.id.sc69);

        ImageButton sc70=view.findViewById(R.id.sc70);



        ImageButton sc71=view.findViewById(R.id.sc71);

        ImageButton sc72=view.findViewById(R.id.sc72);

        ImageButton sc73=view.findViewById(R.id.sc73);

        ImageButton sc74=view.findViewById(R.id.sc74);

        ImageButton sc75=view.findViewById(R.id.sc75);

        ImageButton sc76=view.findViewById(R.id.sc76);

        ImageButton sc77=view.findViewById(R.id.sc77);

        ImageButton sc78=view.findViewById(R.id.sc78);

        ImageButton sc79=view.findViewById(R.id.sc79);

        ImageButton sc80=view.findViewById(R.id.sc80);



        ImageButton sc81=view.findViewById(R.id.sc81);

        ImageButton sc82=view.findViewById(R.id.sc82);

        ImageButton sc83=view.findViewById(R.id.sc83);

        ImageButton sc84=view.findViewById(R.id.sc84);

        ImageButton sc85=view.findViewById(R.id.sc85);

        ImageButton sc86=view.findViewById(R.id.sc86);

        ImageButton sc87=view.findViewById(R.id.sc87);

        ImageButton sc88=view.findViewById(R.id.sc88);

        ImageButton sc89=view.findViewById(R.id.sc89);

        // Last lookup; the grid stops at 90 because the switch below has no case above it.
        ImageButton sc90=view.findViewById(R.id.sc90);



        // The counter i runs from 1 to cantidadNumerosCantados inclusive and reads index i-1, so
        // it visits list positions 0 to count-1, which are the numbers called so far in draw
        // order. With a count of 0, as Principal sets when starting a solo calling game, the body
        // never runs and every button keeps the image from the layout. The count must not exceed
        // the list size, or get throws IndexOutOfBoundsException. Example: a count of 3 and a list
        // starting 17, 4, 90 repaints sc17, sc4 and sc90 and leaves the other 87 buttons alone.
        for(int i=1;i<=Main2Activity.cantidadNumerosCantados;i++) {


            // Switches on the numero field of each list entry. Each case touches only its own
            // button, so the order of entries does not change the final grid, and a number that
            // appears twice just sets the same image twice.
            switch (Main2Activity.ListaNumerosPartida.get(i-1).numero) {
                // Each case n sets button scn to the drawable for number n. The mapping is written
                // out by hand, one case per number, because the buttons are separate locals with
                // no array to index.
                case 1:
                    sc1.setImageResource(R.drawable.n1v);
                    break;
                case 2:
                    sc2.setImageResource(R.drawable.n2v);
                    break;
                case 3:
                    sc3.setImageResource(R.drawable.n3v);
                    break;
                case 4:
                    sc4.setImageResource(R.drawable.n4v);
                    break;
                case 5:
                    sc5.setImageResource(R.drawable.n5v);
                    break;
                case 6:
                    sc6.setImageResource(R.drawable.n6v);
                    break;
                case 7:
                    sc7.setImageResource(R.drawable.n7v);
                    break;
                case 8:
                    sc8.setImageResource(R.drawable.n8v);
                    break;
                case 9:
                    sc9.setImageResource(R.drawable.n9v);
                    break;
                case 10:
                    sc10.setImageResource(R.drawable.n10v);
                    break;

                // Second ten. The cases only change the image and never touch click listeners or
                // visibility, so in every other respect the buttons stay as the layout defined
                // them.
                case 11:
                    sc11.setImageResource(R.drawable.n11v);
                    break;
                case 12:
                    sc12.setImageResource(R.drawable.n12v);
                    break;
                case 13:
                    sc13.setImageResource(R.drawable.n13v);
                    break;
                case 14:
                    sc14.setImageResource(R.drawable.n14v);
                    break;
                case 15:
                    sc15.setImageResource(R.drawable.n15v);
                    break;
                case 16:
                    sc16.setImageResource(R.drawable.n16v);
                    break;
                case 17:
                    sc17.setImageResource(R.drawable.n17v);
                    break;
                case 18:
                    sc18.setImageResource(R.drawable.n18v);
                    break;
                case 19:
                    sc19.setImageResource(R.drawable.n19v);
                    break;
                case 20:
                    sc20.setImageResource(R.drawable.n20v);
                    break;

                // Third ten. A number that is not among the first count entries is never switched
                // on, so its button keeps the inflated image, which is how uncalled numbers look.
                case 21:
                    sc21.setImageResource(R.drawable.n21v);
                    break;
                case 22:
                    sc22.setImageResource(R.drawable.n22v);
                    break;
                case 23:
                    sc23.setImageResource(R.drawable.n23v);
                    break;
                case 24:
                    sc24.setImageResource(R.drawable.n24v);
                    break;
                case 25:
                    sc25.setImageResource(R.drawable.n25v);
                    break;
                case 26:
                    sc26.setImageResource(R.drawable.n26v);
                    break;
                case 27:
                    sc27.setImageResource(R.drawable.n27v);
                    break;
                case 28:
                    sc28.setImageResource(R.drawable.n28v);
                    break;
                case 29:
                    sc29.setImageResource(R.drawable.n29v);
                    break;
                case 30:
                    sc30.setImageResource(R.drawable.n30v);
                    break;

                case 31:
                    sc31.setImageResource(R.drawable.n31v);
                    break;
                case 32:
                    sc32.setImageResource(R.drawable.n32v);
                    break;
                case 33:
                    sc33.setImageResource(R.drawable.n33v);
                    break;
                case 34:
                    sc34.setImageResource(R.drawable.n34v);
                    break;
                case 35:
                    sc35.setImageResource(R.drawable.n35v);
                    break;
                case 36:
                    sc36.setImageResource(R.drawable.n36v);
                    break;

                case 37:
                    sc37.setImageResource(R.drawable.n37v);
                    break;
                case 38:
                    sc38.setImageResource(R.drawable.n38v);
                    break;
                case 39:
                    sc39.setImageResource(R.drawable.n39v);
                    break;
                case 40:
                    sc40.setImageResource(R.drawable.n40v);
                    break;

                case 41:
                    sc41.setImageResource(R.drawable.n41v);
                    break;
                case 42:
                    sc42.setImageResource(R.drawable.n42v);
                    break;
                case 43:
                    sc43.setImageResource(R.drawable.n43v);
                    break;
                case 44:
                    sc44.setImageResource(R.drawable.n44v);
                    break;
                case 45:
                    sc45.setImageResource(R.drawable.n45n);
                    break;
                case 46:
                    sc46.setImageResource(R.drawable.n46v);
                    break;
                case 47:
                    sc47.setImageResource(R.drawable.n47v);
                    break;
                case 48:
                    sc48.setImageResource(R.drawable.n48v);
                    break;
                case 49:
                    sc49.setImageResource(R.drawable.n49v);
                    break;
                case 50:
                    sc50.setImageResource(R.drawable.n50v);
                    break;


                // Images are only ever set and never reset, so a reused view would keep marks from
                // an earlier game. Here the layout is inflated afresh on every call, so each
                // creation starts from the plain layout.
                case 51:
                    sc51.setImageResource(R.drawable.n51v);
                    break;
                case 52:
                    sc52.setImageResource(R.drawable.n52v);
                    break;
                case 53:
                    sc53.setImageResource(R.drawable.n53v);
                    break;
                case 54:
                    sc54.setImageResource(R.drawable.n54v);
                    break;
                case 55:
                    sc55.setImageResource(R.drawable.n55v);
                    break;
                case 56:
                    sc56.setImageResource(R.drawable.n56v);
                    break;
                case 57:
                    sc57.setImageResource(R.drawable.n57v);
                    break;
                case 58:
                    sc58.setImageResource(R.drawable.n58v);
                    break;
                case 59:
                    sc59.setImageResource(R.drawable.n59v);
                    break;
                case 60:
                    sc60.setImageResource(R.drawable.n60v);
                    break;



                case 61:
                    sc61.setImageResource(R.drawable.n61v);
                    break;
                case 62:
                    sc62.setImageResource(R.drawable.n62v);
                    break;
                case 63:
                    sc63.setImageResource(R.drawable.n63v);
                    break;
                case 64:
                    sc64.setImageResource(R.drawable.n64v);
                    break;
                case 65:
                    sc65.setImageResource(R.drawable.n65v);
                    break;
                case 66:
                    sc66.setImageResource(R.drawable.n66v);
                    break;
                case 67:
                    sc67.setImageResource(R.drawable.n67v);
                    break;
                case 68:
                    sc68.setImageResource(R.drawable.n68v);
                    break;
                case 69:
                    sc69.setImageResource(R.drawable.n69v);
                    break;
                case 70:
                    sc70.setImageResource(R.drawable.n70v);
                    break;

                case 71:
                    sc71.setImageResource(R.drawable.n71v);
                    break;
                case 72:
                    sc72.setImageResource(R.drawable.n72v);
                    break;
                case 73:
                    sc73.setImageResource(R.drawable.n73v);
                    break;
                case 74:
                    sc74.setImageResource(R.drawable.n74v);
                    break;
                case 75:
                    sc75.setImageResource(R.drawable.n75v);
                    break;
                case 76:
                    sc76.setImageResource(R.drawable.n76v);
                    break;
                case 77:
                    sc77.setImageResource(R.drawable.n77v);
                    break;
                case 78:
                    sc78.setImageResource(R.drawable.n78v);
                    break;
                case 79:
                    sc79.setImageResource(R.drawable.n79v);
                    break;
                case 80:
                    sc80.setImageResource(R.drawable.n80v);
                    break;

                // Last ten, up to 90, which is the highest value Partida.numeroAleatorioPartida
                // can return, since nextInt(90) yields 0 to 89 before the increment.
                case 81:
                    sc81.setImageResource(R.drawable.n81v);
                    break;
                case 82:
                    sc82.setImageResource(R.drawable.n82v);
                    break;
                case 83:
                    sc83.setImageResource(R.drawable.n83v);
                    break;
                case 84:
                    sc84.setImageResource(R.drawable.n84v);
                    break;
                case 85:
                    sc85.setImageResource(R.drawable.n85v);
                    break;
                case 86:
                    sc86.setImageResource(R.drawable.n86v);
                    break;
                case 87:
                    sc87.setImageResource(R.drawable.n87v);
                    break;
                case 88:
                    sc88.setImageResource(R.drawable.n88v);
                    break;
                case 89:
                    sc89.setImageResource(R.drawable.n89v);
                    break;
                case 90:
                    sc90.setImageResource(R.drawable.n90v);
                    break;
                // Any number outside 1 to 90 matches no case and is skipped without error, leaving
                // every button untouched for that entry.
                default: break;
            }

        }



        // Returns the populated view. The button locals go out of scope here, so later changes to
        // the called-number list are not shown until the fragment's view is created again.
        return view;
    }

}
