// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd. A load answers "no fill" at
// once, unless a test set deliverNextLoad; show runs the content callback (shown, reward earned, dismissed)
// and displays nothing (see FullScreenAd).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    /** Set by tests only: the next load delivers an ad; that load clears it. */
    public static boolean deliverNextLoad;

    /**
     * Ignores adUnitId and adRequest, which the real load uses.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        boolean deliver = deliverNextLoad;
        deliverNextLoad = false;
        answerLoad(loadCallback, deliver ? new RewardedAd() : null);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showWith(rewardListener);
    }
}
