package com.obtarel.hausabible;

import reporting.Reporter;

import app.actionmode.ActionModeWrapper;

import persistence.DatabaseBase;

public abstract class AppDatabase extends DatabaseBase {
    /**
     * Volatile, so that a lazily set instance is seen by all threads.
     */
    public static volatile AppDatabase instance;
    public static final Reporter sharedPool = new Reporter(10);

    public abstract ActionModeWrapper getCallbackWrapper();
}
