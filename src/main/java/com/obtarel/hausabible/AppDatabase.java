/*
 * An abstract Room database that exposes the Bible DAO, with a volatile singleton slot and a
 * shared Reporter.
 */
package com.obtarel.hausabible;

import androidx.room.RoomDatabase;
import report.Reporter;

import app.dao.BibleDao;


public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public static final Reporter sharedPool = new Reporter(10);

    public abstract BibleDao getBibleDao();
}
