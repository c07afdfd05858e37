/*
 * The concrete Room database for three tables: verses, sb_bookmarks and quiz_level. It builds the
 * SQLite open helper around a SchemaDelegate, reports no auto-migrations and no type converters
 * for its DAO, and can wipe all three tables. The DAO is created once on demand and cached in a
 * volatile field. onOpened is the hook through which the open database is stored and change
 * tracking begins.
 */
package com.obtarel.hausabible;

import androidx.room.RoomOpenHelper;

import schema.SchemaDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.dao.BibleDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile BibleDao bibleDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. The listed table names
        // are the ones whose changes the tracker can report to observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "verses", "sb_bookmarks", "quiz_level");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // RoomOpenHelper uses the delegate to create and check the schema, and compares the
        // identity hash stored in the database with the two hashes given here.
        RoomOpenHelper databaseHook = new RoomOpenHelper(databaseConfig, new SchemaDelegate(this), "135f3f1bef3dfe8241aec3393f41ebc6", "71436ed3f45ee5577b3ed53ed3e365d5");
        Context context = databaseConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configuration's own factory builds the actual helper, under databaseConfig.name and
        // with the Room callback attached.
        return databaseConfig.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfig.name, databaseHook, false, false));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        hashMap.put(BibleDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // assertNotMainThread refuses the call on the main thread. The three deletes share one
        // transaction, so if any of them fails, none of them is kept. endTransaction runs in the
        // finally block whether or not the deletes succeed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `verses`");
            db.execSQL("DELETE FROM `sb_bookmarks`");
            db.execSQL("DELETE FROM `quiz_level`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /** Called by the schema delegate when the database is open: keeps it and starts change tracking. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final BibleDao getBibleDao() {
        BibleDao dao;
        // Double-checked locking: the volatile field lets the first read skip the lock once the
        // DAO has been built.
        if (this.bibleDao != null) {
            return this.bibleDao;
        }
        synchronized (this) {
            if (this.bibleDao == null) {
                this.bibleDao = new BibleDao(this);
            }
            dao = this.bibleDao;
        }
        return dao;
    }
}
