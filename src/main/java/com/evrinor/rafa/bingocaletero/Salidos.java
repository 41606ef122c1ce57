/*
 * Fragment that inflates the called-numbers layout in portrait and, when it stops, makes four
 * MainActivity controls visible again.
 */
package com.evrinor.rafa.bingocaletero;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Salidos extends Fragment {
	public Salidos() {
		// Constructor vacio (obligatorio).No se me puede olvidar SIN
		// NADA!
	}



	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Locks the host activity to portrait before the layout is inflated.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		View view = inflater.inflate(
				R.layout.fragment_salidos, container,
				false);
	    
		return view;
		
		
	}

	/**
	 * Sets MainActivity's static play_pause, stop, menucartones and salidos views to visible;
	 * those statics must already be assigned, or this throws NullPointerException.
	 */
	@Override
	public void onStop() {

		super.onStop();
		MainActivity.play_pause.setVisibility(View.VISIBLE);
		MainActivity.stop.setVisibility(View.VISIBLE);
		MainActivity.menucartones.setVisibility(View.VISIBLE);
		MainActivity.salidos.setVisibility(View.VISIBLE);

	}
}
