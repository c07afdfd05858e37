/*
 * Receives the result of loading a rewarded interstitial ad for a ScoreFragment. On success it
 * stores the ad in the fragment's rewardedAd. On failure it logs the message and sets rewardedAd
 * to null, which ScoreActionListener checks before showing.
 */
package app.quiz.ui;

import android.util.Log;

import com.obtarel.hausabible.Quiz.ScoreFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

    public final class RewardAdLoadCallback extends RewardedInterstitialAdLoadCallback {
        public final ScoreFragment fragment;

        public RewardAdLoadCallback(ScoreFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError p0) {
            super.onAdFailedToLoad(p0);
            // The log tag is this callback's toString() text.
            String a = toString();
            Log.d(a, "onAdfailed to load: " + p0.getMessage());
            ScoreFragment bundle = fragment;
            bundle.rewardedAd = null;
        }

        @Override
        public final void onAdLoaded(RewardedInterstitialAd p0) {
            super.onAdLoaded(p0);
            String a = toString();
            Log.d(a, "Ad was loaded");
            fragment.rewardedAd = p0;
        }
    }
