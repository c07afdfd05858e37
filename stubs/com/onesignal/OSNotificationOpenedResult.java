// Stand-in for OneSignal's com.onesignal.OSNotificationOpenedResult: what an opened-notification
// handler receives (the stand-in never sends one).
package com.onesignal;

public class OSNotificationOpenedResult {
}
