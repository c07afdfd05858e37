// Stand-in for Google UMP's com.google.android.ump.ConsentForm: only its dismissal listener, which
// UserMessagingPlatform.loadAndShowConsentFormIfRequired calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
