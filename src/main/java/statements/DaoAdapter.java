package statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.loaders.BookmarkEntry;

/**
 * The bookmark table's statements: kind 7 updates a bookmark, kind 8 inserts one and kind 9
 * deletes one by id.
 */
public final class DaoAdapter extends EntityDeletionOrUpdateAdapter<BookmarkEntry> {
    public final int kind;

    public DaoAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public DaoAdapter(RoomDatabase database, int kind, boolean unused) {
        this(database, kind);
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 8:
                return "INSERT OR ABORT INTO `sb_bookmarks` (`id`,`b`,`c`,`v`,`t`,`d`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 9:
                return "DELETE FROM `sb_bookmarks` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sb_bookmarks` SET `id` = ?,`b` = ?,`c` = ?,`v` = ?,`t` = ?,`d` = ? WHERE `id` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BookmarkEntry entry) {
        statement.bindLong(1, entry.recordId);
        if (kind == 9) {
            return;
        }
        statement.bindString(2, entry.bookName);
        statement.bindLong(3, entry.chapter);
        statement.bindLong(4, entry.verseNumber);
        statement.bindString(5, entry.verse);
        statement.bindString(6, entry.date);
        if (kind == 7) {
            statement.bindLong(7, entry.recordId);
        }
    }
}
