/*
 * Fragment that locks its host activity to portrait and inflates fragment_carton without attaching
 * it, so the fragment manager adds the returned view to the container itself.
 */
package com.evrinor.rafa.bingocaletero;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Carton extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return inflater.inflate(R.layout.fragment_carton, container, false);
    }

}
