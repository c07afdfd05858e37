// Part of the Google Mobile Ads stand-in, with no counterpart in the real SDK: what the three
// full-screen ad stand-ins share. A load answers "no fill" (LoadAdError code 3) unless an ad is
// delivered; show runs the content callback (shown, reward earned if a listener is given,
// dismissed) and displays nothing.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Hands the delivered ad to the callback, or "no fill" when there is none. */
    protected static <AdT> void answerLoad(AdLoadCallback<AdT> loadCallback, AdT deliveredAd) {
        if (deliveredAd != null) {
            loadCallback.onAdLoaded(deliveredAd);
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Callbacks run before show returns; the real SDK calls them once the ad opens.
     */
    protected final void showWith(OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem.DEFAULT_REWARD);
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
