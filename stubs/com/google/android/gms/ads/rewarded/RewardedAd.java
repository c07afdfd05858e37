// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd. A load answers
// "no fill" (LoadAdError code 3) at once, unless a test set deliverNextLoad; show runs the content
// callback (shown, reward earned, dismissed) and displays nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /** Set by tests only: the next load delivers an ad; that load clears it. */
    public static boolean deliverNextLoad;

    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        if (deliverNextLoad) {
            deliverNextLoad = false;
            loadCallback.onAdLoaded(new RewardedAd());
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        rewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
