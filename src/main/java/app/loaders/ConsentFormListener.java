/*
 * Runs when the consent form closes. It logs any form error under the activity's log tag, then
 * starts the Mobile Ads SDK once consent allows ad requests. The activity supplies the consent
 * information and an atomic flag that records whether the SDK was started.
 */
package app.loaders;

import android.util.Log;

import com.obtarel.hausabible.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.UninitializedPropertyAccessException;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // When the form closed without error, formError is null and the logged text reads "null:
        // null".
        Log.w(
                activity.logTag,
                String.format("%s: %s",
                        formError != null ? Integer.valueOf(formError.getErrorCode()) : null,
                        formError != null ? formError.getMessage() : null)
        );

        ConsentInformation consentInformation = activity.consentInformation;
        if (consentInformation == null) {
            throw new UninitializedPropertyAccessException(
                    "lateinit property consentInformation has not been initialized");
        }

        // Mobile ads are initialized only once, after consent allows requesting ads.
        if (consentInformation.canRequestAds() && !activity.mobileAdsInitialized.getAndSet(true)) {
            // Because && short-circuits, the flag is set only when ads may be requested, so a
            // later dismissal after consent can still start the SDK.
            MobileAds.initialize(activity);
        }
    }
}
