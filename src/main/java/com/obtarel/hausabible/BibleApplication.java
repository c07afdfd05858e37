package com.obtarel.hausabible;

import startup.ContextInitializer;
import startup.StartupFlags;

import lazy.LazyValue;

import app.factories.SwitchingInitializer;

import android.app.Application;

import com.onesignal.m1_2;

import java.util.concurrent.atomic.AtomicReference;

import registry.InitializerRegistry;

public final class BibleApplication extends Application {
    public final LazyValue databaseHolder;

    public final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseHolder.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        /* The context initializer is registered only on the first call. */
        if (!StartupFlags.initialized.getAndSet(true)) {
            ContextInitializer contextInitializer = new ContextInitializer(this);
            if (InitializerRegistry.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference initializerRef = InitializerRegistry.initializer;
            // The loop retries while the slot is still empty; a non-null value set by someone else
            // ends it with an exception.
            do {
                if (initializerRef.compareAndSet(null, contextInitializer)) {
                    m1_2.z(this);
                    // The app ID passed here is a literal placeholder.
                    m1_2.O("YOUR_ONESIGNAL_APP_ID");
                    return;
                }
            } while (initializerRef.get() == null);
            throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
        }
        m1_2.z(this);
        m1_2.O("YOUR_ONESIGNAL_APP_ID");
    }

    public BibleApplication() {
        SwitchingInitializer switchingInitializer = new SwitchingInitializer(this, 2);
        // The database is built lazily on the first call to getDatabase.
        this.databaseHolder = new LazyValue(switchingInitializer);
    }
}
