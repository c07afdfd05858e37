package app.actionmode;

import statements.DaoAdapter;
import statements.DaoStatement;

import androidx.room.RoomDatabase;

import com.obtarel.hausabible.AppDatabase;

/* The app's DAO: the database and the statements that write bookmarks. */
public final class ActionModeWrapper {

    /**
     * The database; the other fields hold the DAO's statements.
     */
    public final Object callback;
    public final Object writeAdapter;

    public final Object menuMap;

    public final Object entityHandler;

    /**
     * callback holds the database, the other fields hold DAO helpers, and
     * the adapters and statements that are not stored are created only for their construction.
     */
    public ActionModeWrapper(AppDatabase appDatabase) {
        this.callback = appDatabase;
        new DaoAdapter(appDatabase, 7);
        this.writeAdapter = new DaoAdapter(appDatabase, 8, false);
        this.entityHandler = new DaoAdapter(appDatabase, 9, false);
        this.menuMap = new DaoStatement(appDatabase, 1);
        new DaoStatement(appDatabase, 2);
        new DaoStatement(appDatabase, 3);
    }

    /** The database, as the Kotlin loaders read it. */
    public final RoomDatabase getDatabase() {
        return (RoomDatabase) this.callback;
    }
}
