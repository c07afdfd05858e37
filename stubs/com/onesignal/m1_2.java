// Stand-in for OneSignal's entry class under the name the app's code calls (com.onesignal.m1_2):
// z is initWithContext, O is setAppId; both hand on to the OneSignal stand-in.
package com.onesignal;

import android.content.Context;

public final class m1_2 {
    private m1_2() {
    }

    public static void z(Context context) {
        OneSignal.initWithContext(context);
    }

    public static void O(String appId) {
        OneSignal.setAppId(appId);
    }
}
