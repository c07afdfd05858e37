package app.bible.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops a full-screen ad from BibleUtils once it has been dismissed or could not be shown, so it
 * is not shown twice: kind 0 is the interstitial slot, any other kind the rewarded one.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;

    /**
     * The kind is fixed at construction, so one instance always clears the same slot.
     */
    public FullScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        clear();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        clear();
    }

    private void clear() {
        // Only kind 0 selects the interstitial; every other value, negatives included, clears the
        // rewarded slot.
        if (kind == 0) {
            BibleUtils.interstitialAd = null;
        } else {
            BibleUtils.rewardedAd = null;
        }
    }
}
