package statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.loaders.BookmarkEntry;

/**
 * The bookmark table's statements: kind 8 inserts a bookmark, and every other kind deletes one by
 * id (kind 9; the DAO also builds a kind 7 that nothing runs).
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
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh id to an entry whose
        // recordId is 0.
        return kind == 8
                ? "INSERT OR ABORT INTO `sb_bookmarks` (`id`,`b`,`c`,`v`,`t`,`d`) VALUES (nullif(?, 0),?,?,?,?,?)"
                : "DELETE FROM `sb_bookmarks` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, BookmarkEntry entry) {
        // Parameter 1 is the id in both queries; the delete needs nothing more.
        statement.bindLong(1, entry.recordId);
        if (kind != 8) {
            return;
        }
        statement.bindString(2, entry.bookName);
        statement.bindLong(3, entry.chapter);
        statement.bindLong(4, entry.verseNumber);
        statement.bindString(5, entry.verse);
        statement.bindString(6, entry.date);
    }
}
