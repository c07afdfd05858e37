package app.db;

import androidx.room.RoomDatabase;

/** Room's {@link RoomDatabase} under the name the app's DAO code casts to; adds nothing. */
public abstract class Database extends RoomDatabase {
}
