/*
 * Wraps one int, numero, which the constructor sets; it is readable only within the package.
 */
package com.evrinor.rafa.bingocaletero;

public class NumerosPartida {
    int numero;

    public NumerosPartida(int numero) {
        this.numero = numero;
    }
}
