// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback; the
// stand-in ads' show calls onAdShowedFullScreenContent, then onAdDismissedFullScreenContent.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
