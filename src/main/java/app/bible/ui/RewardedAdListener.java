package app.bible.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the rewarded ad that loaded in BibleUtils; a failed load leaves none.
 */
public final class RewardedAdListener extends RewardedAdLoadCallback {
    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // Each successful load overwrites the rewarded ad already in the slot, whether or not that
        // one was shown.
        BibleUtils.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        BibleUtils.rewardedAd = null;
    }
}
