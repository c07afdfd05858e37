package com.obtarel.hausabible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import app.bible.ui.BibleUtils;
import app.loaders.ConsentUpdateListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/** The app starts with its stand-ins, consent leads to ads, and ads come and go. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void resetAds() {
        // Static ad state is cleared so the initialisation count and the interstitial checks below
        // start from zero and null.
        MobileAds.initializeCount = 0;
        BibleUtils.interstitialAd = null;
    }

    @After
    public void closeDatabase() {
        RunningApp.closeDatabase();
    }

    @Test
    public void startShowsWelcomeUnderTheActionBarAfterConsent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertSame(activity.getApplication(), OneSignal.appContext);
        // The handler registered for opened notifications is the app's ConsentUpdateListener.
        assertTrue(OneSignal.notificationOpenedHandler instanceof ConsentUpdateListener);
        assertEquals(R.id.welcomeFragment, RunningApp.nav(activity).getCurrentDestination().getId());
        assertTrue(activity.getSupportActionBar().isShowing());
        // Consent at start leads to exactly one MobileAds initialisation.
        assertEquals(1, MobileAds.initializeCount);
        assertNotNull((AdView) activity.findViewById(R.id.adView));
        // Starting the app loads no interstitial by itself.
        assertNull(BibleUtils.interstitialAd);
        // A +01:00 offset for Lagos shows that the backport's zone rules are available at run
        // time.
        assertEquals("+01:00", ZoneId.of("Africa/Lagos").getRules().getOffset(Instant.now()).getId());
    }

    @Test
    public void deliveredInterstitialIsShownOnceThenDropped() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Makes the next interstitial load succeed, so loadInterstitialAd stores an ad.
        InterstitialAd.deliverNextLoad = true;
        BibleUtils.loadInterstitialAd(activity);
        assertNotNull(BibleUtils.interstitialAd);

        BibleUtils.showInterstitialAd(activity);
        // Showing the ad clears BibleUtils.interstitialAd, so a shown ad is never shown again.
        assertNull(BibleUtils.interstitialAd);
    }
}
