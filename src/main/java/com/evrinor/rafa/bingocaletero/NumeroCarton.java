/*
 * Builds the fifteen numbers of a bingo card and maps card numbers to drawable resource ids for
 * display. DameNumerosCarton draws values from Partida.numeroAleatorioPartida until fifteen have
 * been accepted, rejecting repeats and any draw whose tens group already holds three, then sorts
 * them with compareTo through DameListaOrdenadaMenorAMayor. The two image lookups turn a number
 * into a plain or a green drawable id by writing the static ruta field, which every instance and
 * both lookups share. Because of that shared field, a number with no case returns the previous
 * lookup's id, and calls from several threads can overwrite each other's result.
 */
package com.evrinor.rafa.bingocaletero;

import java.util.ArrayList;
import java.util.Collections;

public class NumeroCarton implements Comparable<NumeroCarton> {
    /**
     * Holds the last drawable id set by DameImagenNumeroCarton or DameImagenNumeroVERDECarton. It
     * is static, so the whole class has one value, and it stays 0 until some lookup matches a
     * case.
     */
    public static int ruta;
    /**
     * DameNumerosCarton always sets the row to 0, so any other row has to be assigned later
     * through setFilaN.
     */
    int filaN;
    /**
     * Set by DameNumerosCarton to the number's 0-based position within its tens group (0, 1 or 2),
     * counted in draw order rather than in sorted order.
     */
    int columnaN;
    /**
     * DameNumerosCarton starts every number with this flag false.
     */
    boolean enverdeN;
    public int numeroN;

    public int getFilaN() {
        return filaN;
    }

    public void setFilaN(int filaN) {
        this.filaN = filaN;
    }

    /**
     * Stores the four values as given, with no range check. DameNumerosCarton passes row 0, the
     * group counter as the column, false, and the drawn value.
     */
    public NumeroCarton(int filaN, int columnaN, boolean enverdeN, int numeroN) {
        this.filaN = filaN;
        this.columnaN = columnaN;
        this.enverdeN = enverdeN;
        this.numeroN = numeroN;
    }



    /**
     * Returns a new list of fifteen distinct numbers sorted ascending. The while loop repeats
     * until fifteen draws have been accepted, so how many passes it takes depends on which values
     * Partida.numeroAleatorioPartida can return for each tens group.
     */
    public static ArrayList<NumeroCarton> DameNumerosCarton(){

        // Keeps the accepted numbers in draw order until the final sort; its size is what ends the
        // loop at fifteen.
        ArrayList<NumeroCarton> listanumerosCarton = new ArrayList<>();

        int aleatorio = 0;
        // These counters hold how many numbers each tens group has accepted. columnaDecena8 serves
        // both case 8 and case 9, so 80 to 89 and 90 together hold at most three.
        int columnaDecena0 = 0;
        int columnaDecena1 = 0;
        int columnaDecena2 = 0;
        int columnaDecena3 = 0;
        int columnaDecena4 = 0;
        int columnaDecena5 = 0;
        int columnaDecena6 = 0;
        int columnaDecena7 = 0;
        int columnaDecena8 = 0;



        // 15 distinct numbers, at most 3 per ten (80-90 share one group)
        while(listanumerosCarton.size()<=14){

            // Each pass draws one value. A rejected draw adds nothing, and the while condition
            // simply draws again.
            aleatorio = Partida.numeroAleatorioPartida();
            boolean existeYa= false;
            // Linear scan for an equal numeroN, with at most fourteen comparisons per draw since
            // the list never exceeds fourteen entries here.
            if(listanumerosCarton.size()>0){
                for (int f=0;f<listanumerosCarton.size() ;f++)
                {
                    if(aleatorio==listanumerosCarton.get(f).numeroN){
                        existeYa= true;
                        break;
                    }
                }
            }
            // Only a new value reaches the group check; a repeated value skips the switch, so it
            // never raises a counter.
            if(existeYa==false){
                // Integer division picks the tens group: 7 gives 0, 45 gives 4 and 90 gives 9.
                switch(aleatorio/10)
                {
                    //0
                    case 0:

                        // Worked example: draws 23, 27, 21 and then 25. The first three are added
                        // with columnaN 0, 1 and 2, which brings the counter to 3, so 25 fails
                        // this check and is discarded.
                        if(columnaDecena0<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena0,false,aleatorio));
                            columnaDecena0++;
                        }

                        break;
                    //1
                    case 1:

                        if(columnaDecena1<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena1,false,aleatorio));
                            columnaDecena1++;

                        }
                        break;
                    //2

                    case 2:

                        if(columnaDecena2<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena2,false,aleatorio));
                            columnaDecena2++;


                        }
                        break;
                    //3
                    case 3:

                        if(columnaDecena3<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena3,false,aleatorio));
                            columnaDecena3++;


                        }
                        break;
                    //4
                    case 4:
                        if(columnaDecena4<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena4,false,aleatorio));
                            columnaDecena4++;

                        }
                        break;
                    //5
                    case 5:

                        if(columnaDecena5<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena5,false,aleatorio));
                            columnaDecena5++;

                        }
                        break;
                    //6
                    case 6:

                        if(columnaDecena6<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena6,false,aleatorio));
                            columnaDecena6++;

                        }
                        break;
                    //7
                    case 7:

                        if(columnaDecena7<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena7,false,aleatorio));
                            columnaDecena7++;

                        }

                        break;
                    //9
                    case 9:
                        // Only 90 gives quotient 9, and it shares columnaDecena8 with the 80s. For
                        // example, once 81, 85 and 88 are accepted, a draw of 90 is rejected.
                        if(columnaDecena8<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena8,false,aleatorio));
                            columnaDecena8++;

                        }

                        break;
                    //8
                    case 8:
                        if(columnaDecena8<3){
                            listanumerosCarton.add(new NumeroCarton(0,columnaDecena8,false,aleatorio));
                            columnaDecena8++;

                        }
                        break;

                    // Any value whose quotient falls outside 0 to 9 lands here and is dropped
                    // without touching a counter.
                    default:
                        break;
                }
            }
        }
        // The sort runs after all fifteen numbers are chosen, so after sorting the columnaN values
        // keep their draw-order positions and need not rise with the number.
        listanumerosCarton = DameListaOrdenadaMenorAMayor(listanumerosCarton);

        return listanumerosCarton;
    }

    /**
     * Sorts the given list in place with Collections.sort, which relies on compareTo, and returns
     * that same list object rather than a copy.
     */
    public static ArrayList<NumeroCarton> DameListaOrdenadaMenorAMayor(ArrayList<NumeroCarton> lista){
        Collections.sort(lista);
        return lista;

    }
    /**
     * Returns true when the numeroN of any element, divided by 10, equals x, and false for an
     * empty list. The scan always runs through the whole list, even after a match. Because 90 / 10
     * is 9, x = 8 matches 80 to 89 but not 90, unlike the shared group in DameNumerosCarton.
     * Example: for 12, 34 and 56 with x = 3, 34 / 10 = 3, so the result is true.
     */
    public static boolean DimeSiExisteEsteCocienteEnEstaLinea(ArrayList<NumeroCarton> prueba, int x){

        boolean siExiste = false;

        for(int z=0; z<prueba.size();z++){

            // Integer division truncates, so 9 / 10 is 0 and single-digit numbers count as group
            // 0.
            if(x==(prueba.get(z).numeroN /10)){
                siExiste=true;
            }
        }
        return siExiste;

    }

    /**
     * Maps 1 to 90 to the matching plain drawable and 100 to sinnumero2. The id goes into the
     * static ruta before being returned. For any other n no case runs, so the id left by the
     * previous lookup comes back, or 0 if no lookup has matched yet.
     */
    public static int DameImagenNumeroCarton(int n){


        switch(n)
        {
            case 100: ruta =  R.drawable.sinnumero2;
                break;
            case 1: ruta =  R.drawable.n1;
                break;
            case 2 : ruta =  R.drawable.n2;
                break;
            case 3: ruta =  R.drawable.n3;
                break;
            case 4 : ruta =  R.drawable.n4;
                break;
            case 5 : ruta =  R.drawable.n5;
                break;
            case 6: ruta  =  R.drawable.n6;
                break;
            case 7: ruta  =  R.drawable.n7;
                break;
            case 8 : ruta =  R.drawable.n8;
                break;
            case 9: ruta  =  R.drawable.n9;
                break;
            case 10: ruta =  R.drawable.n10;
                break;
            case 11:   ruta  =  R.drawable.n11;
                break;
            case 12:   ruta  =  R.drawable.n12;
                break;
            case 13:   ruta  =  R.drawable.n13;
                break;
            case 14:    ruta  =  R.drawable.n14;
                break;
            case 15:    ruta  =  R.drawable.n15;
                break;
            case 16:    ruta  =  R.drawable.n16;
                break;
            case 17:    ruta  =  R.drawable.n17;
                break;
            case 18:    ruta  =  R.drawable.n18;
                break;
            case 19:  ruta  =  R.drawable.n19;
                break;
            case 20:  ruta  =  R.drawable.n20;
                break;
            case 21:   ruta  =  R.drawable.n21;
                break;
            case 22:   ruta  =  R.drawable.n22;
                break;
            case 23:   ruta  =  R.drawable.n23;
                break;
            case 24:    ruta  =  R.drawable.n24;
                break;
            case 25:    ruta  =  R.drawable.n25;
                break;
            case 26:    ruta  =  R.drawable.n26;
                break;
            case 27:   ruta  =  R.drawable.n27;
                break;

            case 28:  ruta  =  R.drawable.n28;
                break;
            case 29:  ruta  =  R.drawable.n29;
                break;
            case 30:   ruta  =  R.drawable.n30;

                break;
            case 31:    ruta  =  R.drawable.n31;
                break;
            case 32:   ruta  =  R.drawable.n32;
                break;
            case 33:     ruta  =  R.drawable.n33;
                break;
            case 34:     ruta  =  R.drawable.n34;
                break;
            case 35:     ruta  =  R.drawable.n35;
                break;
            case 36:  ruta  =  R.drawable.n36;
                break;
            case 37:  ruta  =  R.drawable.n37;

                break;
            case 38:   ruta  =  R.drawable.n38;

                break;
            case 39:    ruta  =  R.drawable.n39;
                break;
            case 40:    ruta  =  R.drawable.n40;
                break;
            case 41:  ruta  =  R.drawable.n41;
                break;
            case 42:   ruta  =  R.drawable.n42;
                break;
            case 43:    ruta  =  R.drawable.n43;
                break;
            case 44:    ruta  =  R.drawable.n44;
                break;
            case 45:  ruta  =  R.drawable.n45;
                break;
            case 46:   ruta  =  R.drawable.n46;

                break;
            case 47:    ruta  =  R.drawable.n47;
                break;
            case 48:   ruta  =  R.drawable.n48;

                break;
            case 49:    ruta  =  R.drawable.n49;
                break;
            case 50:  ruta  =  R.drawable.n50;
                break;
            case 51:    ruta  =  R.drawable.n51;
                break;
            case 52:    ruta  =  R.drawable.n52;
                break;
            case 53:    ruta  =  R.drawable.n53;

                break;
            case 54:   ruta  =  R.drawable.n54;

                break;
            case 55:    ruta  =  R.drawable.n55;

                break;
            case 56:    ruta  =  R.drawable.n56;
                break;
            case 57: ruta  =  R.drawable.n57;

                break;
            case 58:    ruta  =  R.drawable.n58;
                break;
            case 59:    ruta  =  R.drawable.n59;
                break;
            case 60:   ruta  =  R.drawable.n60;
                break;
            case 61:  ruta  =  R.drawable.n61;

                break;
            case 62:   ruta  =  R.drawable.n62;
                break;
            case 63:    ruta  =  R.drawable.n63;
                break;
            case 64:    ruta  =  R.drawable.n64;

                break;
            case 65:    ruta  =  R.drawable.n65;

                break;
            case 66:   ruta  =  R.drawable.n66;
                break;
            case 67:    ruta  =  R.drawable.n67;
                break;
            case 68:   ruta  =  R.drawable.n68;
                break;
            case 69:    ruta  =  R.drawable.n69;
                break;
            case 70: ruta  =  R.drawable.n70;

                break;
            case 71:   ruta  =  R.drawable.n71;
                break;
            case 72:  ruta  =  R.drawable.n72;
                break;
            case 73:   ruta  =  R.drawable.n73;
                break;
            case 74:   ruta  =  R.drawable.n74;
                break;
            case 75: ruta  =  R.drawable.n75;

                break;
            case 76:    ruta  =  R.drawable.n76;
                break;
            case 77:    ruta  =  R.drawable.n77;
                break;
            case 78:    ruta  =  R.drawable.n78;
                break;
            case 79: ruta  =  R.drawable.n79;

                break;
            case 80:    ruta  =  R.drawable.n80;
                break;
            case 81:    ruta  =  R.drawable.n81;
                break;
            case 82: ruta  =  R.drawable.n82;

                break;
            case 83:   ruta  =  R.drawable.n83;

                break;
            case 84:    ruta  =  R.drawable.n84;

                break;
            case 85:    ruta  =  R.drawable.n85;

                break;
            case 86: ruta  =  R.drawable.n86;

                break;
            case 87: ruta  =  R.drawable.n87;

                break;
            case 88: ruta  =  R.drawable.n88;

                break;
            case 89: ruta  =  R.drawable.n89;

                break;
            case 90: ruta  =  R.drawable.n90;

                break;
        }

        // Returns the shared field rather than a local, which is why an unmatched n echoes the
        // result of the previous call.
        return ruta;
    }

    /**
     * Same mapping as DameImagenNumeroCarton, but to the green drawables, and 100 gives the same
     * sinnumero2 id as the plain lookup. This method also writes ruta, so an unmatched n here
     * returns whatever either lookup set last.
     */
    public static int DameImagenNumeroVERDECarton(int n){


        switch(n)
        {
            case 100: ruta =  R.drawable.sinnumero2;
                break;
            case 1: ruta =  R.drawable.n1v;
                break;
            case 2 : ruta =  R.drawable.n2v;
                break;
            case 3: ruta =  R.drawable.n3v;
                break;
            case 4 : ruta =  R.drawable.n4v;
                break;
            case 5 : ruta =  R.drawable.n5v;
                break;
            case 6: ruta  =  R.drawable.n6v;
                break;
            case 7: ruta  =  R.drawable.n7v;
                break;
            case 8 : ruta =  R.drawable.n8v;
                break;
            case 9: ruta  =  R.drawable.n9v;
                break;
            case 10: ruta =  R.drawable.n10v;
                break;
            case 11:   ruta  =  R.drawable.n11v;
                break;
            case 12:   ruta  =  R.drawable.n12v;
                break;
            case 13:   ruta  =  R.drawable.n13v;
                break;
            case 14:    ruta  =  R.drawable.n14v;
                break;
            case 15:    ruta  =  R.drawable.n15v;
                break;
            case 16:    ruta  =  R.drawable.n16v;
                break;
            case 17:    ruta  =  R.drawable.n17v;
                break;
            case 18:    ruta  =  R.drawable.n18v;
                break;
            case 19:  ruta  =  R.drawable.n19v;
                break;
            case 20:  ruta  =  R.drawable.n20v;
                break;
            case 21:   ruta  =  R.drawable.n21v;
                break;
            case 22:   ruta  =  R.drawable.n22v;
                break;
            case 23:   ruta  =  R.drawable.n23v;
                break;
            case 24:    ruta  =  R.drawable.n24v;
                break;
            case 25:    ruta  =  R.drawable.n25v;
                break;
            case 26:    ruta  =  R.drawable.n26v;
                break;
            case 27:   ruta  =  R.drawable.n27v;
                break;

            case 28:  ruta  =  R.drawable.n28v;
                break;
            case 29:  ruta  =  R.drawable.n29v;
                break;
            case 30:   ruta  =  R.drawable.n30v;

                break;
            case 31:    ruta  =  R.drawable.n31v;
                break;
            case 32:   ruta  =  R.drawable.n32v;
                break;
            case 33:     ruta  =  R.drawable.n33v;
                break;
            case 34:     ruta  =  R.drawable.n34v;
                break;
            case 35:     ruta  =  R.drawable.n35v;
                break;
            case 36:  ruta  =  R.drawable.n36v;
                break;
            case 37:  ruta  =  R.drawable.n37v;

                break;
            case 38:   ruta  =  R.drawable.n38v;

                break;
            case 39:    ruta  =  R.drawable.n39v;
                break;
            case 40:    ruta  =  R.drawable.n40v;
                break;
            case 41:  ruta  =  R.drawable.n41v;
                break;
            case 42:   ruta  =  R.drawable.n42v;
                break;
            case 43:    ruta  =  R.drawable.n43v;
                break;
            case 44:    ruta  =  R.drawable.n44v;
                break;
            case 45:  ruta  =  R.drawable.n45n;
                break;
            case 46:   ruta  =  R.drawable.n46v;

                break;
            case 47:    ruta  =  R.drawable.n47v;
                break;
            case 48:   ruta  =  R.drawable.n48v;

                break;
            case 49:    ruta  =  R.drawable.n49v;
                break;
            case 50:  ruta  =  R.drawable.n50v;
                break;
            case 51:    ruta  =  R.drawable.n51v;
                break;
            case 52:    ruta  =  R.drawable.n52v;
                break;
            case 53:    ruta  =  R.drawable.n53v;

                break;
            case 54:   ruta  =  R.drawable.n54v;

                break;
            case 55:    ruta  =  R.drawable.n55v;

                break;
            case 56:    ruta  =  R.drawable.n56v;
                break;
            case 57: ruta  =  R.drawable.n57v;

                break;
            case 58:    ruta  =  R.drawable.n58v;
                break;
            case 59:    ruta  =  R.drawable.n59v;
                break;
            case 60:   ruta  =  R.drawable.n60v;
                break;
            case 61:  ruta  =  R.drawable.n61v;

                break;
            case 62:   ruta  =  R.drawable.n62v;
                break;
            case 63:    ruta  =  R.drawable.n63v;
                break;
            case 64:    ruta  =  R.drawable.n64v;

                break;
            case 65:    ruta  =  R.drawable.n65v;

                break;
            case 66:   ruta  =  R.drawable.n66v;
                break;
            case 67:    ruta  =  R.drawable.n67v;
                break;
            case 68:   ruta  =  R.drawable.n68v;
                break;
            case 69:    ruta  =  R.drawable.n69v;
                break;
            case 70: ruta  =  R.drawable.n70v;

                break;
            case 71:   ruta  =  R.drawable.n71v;
                break;
            case 72:  ruta  =  R.drawable.n72v;
                break;
            case 73:   ruta  =  R.drawable.n73v;
                break;
            case 74:   ruta  =  R.drawable.n74v;
                break;
            case 75: ruta  =  R.drawable.n75v;

                break;
            case 76:    ruta  =  R.drawable.n76v;
                break;
            case 77:    ruta  =  R.drawable.n77v;
                break;
            case 78:    ruta  =  R.drawable.n78v;
                break;
            case 79: ruta  =  R.drawable.n79v;

                break;
            case 80:    ruta  =  R.drawable.n80v;
                break;
            case 81:    ruta  =  R.drawable.n81v;
                break;
            case 82: ruta  =  R.drawable.n82v;

                break;
            case 83:   ruta  =  R.drawable.n83v;

                break;
            case 84:    ruta  =  R.drawable.n84v;

                break;
            case 85:    ruta  =  R.drawable.n85v;

                break;
            case 86: ruta  =  R.drawable.n86v;

                break;
            case 87: ruta  =  R.drawable.n87v;

                break;
            case 88: ruta  =  R.drawable.n88v;

                break;
            case 89: ruta  =  R.drawable.n89v;

                break;
            case 90: ruta  =  R.drawable.n90v;

                break;
        }

        return ruta;
    }
    /**
     * Compares by numeroN alone, returning -1 when this number is smaller, 0 when equal and 1 when
     * larger. Two entries with the same number but a different row, column or flag therefore
     * compare as equal. Example: this 12 against another 40 gives -1.
     */
    @Override
    public int compareTo(NumeroCarton numeroCarton) {
        // ascending order
        if (numeroCarton.numeroN > this.numeroN) {
            return -1;
        } else if (numeroCarton.numeroN == this.numeroN) {
            return 0;
        }
        return 1;
    }

    public boolean isEnverdeN() {
        return enverdeN;
    }

    public void setEnverdeN(boolean enverdeN) {
        this.enverdeN = enverdeN;
    }

    public int getColumnaN() {
        return columnaN;
    }

    public void setColumnaN(int columnaN) {
        this.columnaN = columnaN;
    }

    public int getNumeroN() {
        return numeroN;
    }

    public void setNumeroN(int numeroN) {
        this.numeroN = numeroN;
    }

    /**
     * Static accessors for the shared ruta; setRuta changes what the next unmatched lookup will
     * return.
     */
    public static int getRuta() {
        return ruta;
    }

    public static void setRuta(int ruta) {
        NumeroCarton.ruta = ruta;
    }
}
