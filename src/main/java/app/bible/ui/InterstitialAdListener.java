package app.bible.ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the interstitial ad that loaded in BibleUtils; a failed load leaves none.
 */
public final class InterstitialAdListener extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        BibleUtils.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Any ad kept from an earlier load is dropped too, so after a failed load the slot is
        // empty.
        BibleUtils.interstitialAd = null;
    }
}
