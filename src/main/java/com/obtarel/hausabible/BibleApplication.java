/*
 * Sets up the process. onCreate initialises the date library and the push SDK. The AppDatabase is
 * created lazily through a SwitchingInitializer the first time getDatabase is called.
 */
package com.obtarel.hausabible;

import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.factories.SwitchingInitializer;

import android.app.Application;

import com.onesignal.OneSignal;


public final class BibleApplication extends Application {
    public final Lazy databaseHolder;

    public final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseHolder.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Time zone data for the date APIs, registered once per process.
        AndroidThreeTen.init(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    }

    public BibleApplication() {
        SwitchingInitializer switchingInitializer = new SwitchingInitializer(this, 2);
        // LazyKt.lazy with no mode is synchronized, so concurrent first calls to getDatabase still
        // build only one database.
        this.databaseHolder = LazyKt.lazy(switchingInitializer);
    }
}
