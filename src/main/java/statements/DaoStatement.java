package statements;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A shared statement of the DAO; the DAO builds kinds 1 to 3, and none is run yet. */
public final class DaoStatement extends SharedSQLiteStatement {
    public final int kind;

    public DaoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Every kind runs the same delete by id; the caller binds the id as parameter 1.
        return "DELETE FROM `sb_bookmarks` WHERE `id` = ?";
    }
}
