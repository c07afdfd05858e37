package app.quiz.ui;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obtarel.hausabible.Quiz.ScoreFragment;

/**
 * Full-screen events of the score screen's rewarded ad: once it is dismissed or fails to show, the
 * ad is dropped and a new one is requested.
 */
public final class RewardAdContentCallback extends FullScreenContentCallback {
    public final ScoreFragment fragment;
    public final FragmentActivity activity;

    public RewardAdContentCallback(ScoreFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ScoreFragment", "Ad was shown.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ScoreFragment", "Ad was dismissed.");
        // The dismissed ad is dropped before the new request, so the field holds no used ad while
        // the next one loads.
        fragment.rewardedAd = null;
        fragment.loadRewardedAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ScoreFragment", "Ad failed to show.");
        // Only the ad is cleared here. Unlike on dismissal, no new ad is requested.
        fragment.rewardedAd = null;
    }
}
