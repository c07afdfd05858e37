// Stand-in for Google Mobile Ads' com.google.android.gms.ads.BaseAdView: an empty view group in
// the layout; loadAd shows nothing and destroy has nothing to release.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
