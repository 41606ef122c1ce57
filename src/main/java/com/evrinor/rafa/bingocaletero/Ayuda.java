/*
 * Activity that shows the activity_ayuda layout and adds no behaviour of its own.
 */
package com.evrinor.rafa.bingocaletero;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Ayuda extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayuda);
    }
}
