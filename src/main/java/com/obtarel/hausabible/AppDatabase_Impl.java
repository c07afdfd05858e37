package com.obtarel.hausabible;

import hooks.DatabaseHook;

import schema.SchemaDelegate;

import runtime.Checks;

import android.content.Context;

import app.actionmode.ActionModeWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.DatabaseConfig;
import persistence.TableTracker;

import sqlite.OpenHelperConfig;
import sqlite.OpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile ActionModeWrapper callbackWrapper;

    @Override
    public final TableTracker createTracker() {
        // The tracker watches these three tables for changes.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "verses", "sb_bookmarks", "quiz_level");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig databaseConfig) {
        // The two hashes identify the schema; a mismatch with the stored database sends it through
        // migration handling.
        DatabaseHook databaseHook = new DatabaseHook(databaseConfig, new SchemaDelegate(this), "135f3f1bef3dfe8241aec3393f41ebc6", "71436ed3f45ee5577b3ed53ed3e365d5");
        Context context = databaseConfig.context;
        Checks.checkParameterNotNull(context, "context");
        return databaseConfig.openHelperFactory.create(new OpenHelperConfig(context, databaseConfig.name, databaseHook, false, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto migrations are declared, so the list is always empty.
        return new ArrayList();
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ActionModeWrapper.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ActionModeWrapper getCallbackWrapper() {
        ActionModeWrapper actionModeWrapper;
        // Double-checked locking: the volatile field lets the first read skip the lock once the
        // wrapper has been built.
        if (this.callbackWrapper != null) {
            return this.callbackWrapper;
        }
        synchronized (this) {
            if (this.callbackWrapper == null) {
                this.callbackWrapper = new ActionModeWrapper(this);
            }
            actionModeWrapper = this.callbackWrapper;
        }
        return actionModeWrapper;
    }
}
