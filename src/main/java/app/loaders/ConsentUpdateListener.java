/*
 * Callbacks for the consent-information update that MainActivity starts. On success it asks the
 * User Messaging Platform to load and show the consent form only when one is required. It passes a
 * ConsentFormListener for the same activity to handle the form's outcome. On failure it logs the
 * error code and message as a warning under the activity's log tag. It also implements OneSignal's
 * notification-opened handler, which does nothing.
 */
package app.loaders;

import android.util.Log;

import com.obtarel.hausabible.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OneSignal.OSNotificationOpenedHandler {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        int i = MainActivity.ZERO_VALUE;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Formats the error as "code: message"; error code 2 with message "timeout" logs "2:
        // timeout".
        String str = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Log.w(mainActivity.logTag, str);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int i = MainActivity.ZERO_VALUE;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // loadAndShowConsentFormIfRequired shows no form when consent is not required, and the
        // ConsentFormListener is told when the call finishes.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, new ConsentFormListener(mainActivity));
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
    }
}
