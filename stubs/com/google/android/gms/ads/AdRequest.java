// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (the SDK is not served by
// any registry here). Carries nothing: the stand-in ads never go to a network.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
