// Stand-in for Google's ad service (not served here): it only lets the app's calls run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** The real service starts its SDK here; the stand-in has nothing to start. */
    public static void initialize(Context context) {
    }
}
