package app.dao;

import statements.DaoAdapter;
import statements.DaoStatement;

import androidx.room.RoomDatabase;

import com.obtarel.hausabible.AppDatabase;

/* The app's DAO: the database and the statements that write bookmarks. */
public final class BibleDao {

    /**
     * The database; the other fields hold the DAO's statements.
     */
    public final Object appDatabase;
    public final Object insertionAdapter;

    public final Object deleteStatement;

    public final Object deletionAdapter;

    /**
     * appDatabase holds the database, the other fields hold DAO helpers, and
     * the adapters and statements that are not stored are created only for their construction.
     */
    public BibleDao(AppDatabase appDatabase) {
        // Stored as Object, so each reader casts it back; QueryCallable casts it to RoomDatabase
        // as well.
        this.appDatabase = appDatabase;
        new DaoAdapter(appDatabase, 7);
        this.insertionAdapter = new DaoAdapter(appDatabase, 8, false);
        this.deletionAdapter = new DaoAdapter(appDatabase, 9, false);
        this.deleteStatement = new DaoStatement(appDatabase, 1);
        new DaoStatement(appDatabase, 2);
        new DaoStatement(appDatabase, 3);
    }

    /** The database, as the Kotlin loaders read it. */
    public final RoomDatabase getDatabase() {
        // The cast holds only while appDatabase is the AppDatabase given to the constructor, which
        // has to be a RoomDatabase.
        return (RoomDatabase) this.appDatabase;
    }
}
