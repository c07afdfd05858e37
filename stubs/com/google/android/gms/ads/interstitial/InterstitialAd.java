// Stand-in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd. A load answers "no fill" at
// once, unless a test set deliverNextLoad; show runs the content callback (shown, then dismissed)
// and displays nothing (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    /** Set by tests only: the next load delivers an ad; that load clears it. */
    public static boolean deliverNextLoad;

    /**
     * Ignores adUnitId and adRequest, which the real load uses.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        boolean deliver = deliverNextLoad;
        deliverNextLoad = false;
        answerLoad(loadCallback, deliver ? new InterstitialAd() : null);
    }

    public void show(Activity activity) {
        showWith(null);
    }
}
