// Stand-in for Google UMP's com.google.android.ump.UserMessagingPlatform: no form is ever needed,
// so loadAndShowConsentFormIfRequired reports a dismissal without error at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /**
     * A new unupdated instance per call, unlike UMP.
     */
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
