// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds: initialize only counts its
// calls, so a test can see whether (and how often) the app started the SDK.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** How many times initialize ran in this process. */
    public static int initializeCount;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initializeCount++;
    }
}
