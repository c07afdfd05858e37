package com.obtarel.hausabible;

import report.Reporter;

import app.actionmode.ActionModeWrapper;

import app.db.Database;

public abstract class AppDatabase extends Database {
    /**
     * Volatile, so that a lazily set instance is seen by all threads.
     */
    public static volatile AppDatabase instance;
    public static final Reporter sharedPool = new Reporter(10);

    public abstract ActionModeWrapper getCallbackWrapper();
}
