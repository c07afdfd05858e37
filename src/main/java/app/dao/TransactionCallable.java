package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.loaders.BookmarkEntry;
import statements.DaoAdapter;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that writes a {@link BookmarkEntry} inside a database transaction
 */
public final class TransactionCallable implements Callable {
    /**
     * The {@link BibleDao} that owns this instance
     */
    public final BibleDao owner;
    /**
     * The bookmark entry that the transaction works on
     */
    public final BookmarkEntry value;
    /**
     * Selects the operation that {@link #call()} performs
     */
    public final int kind;
    /**
     * Initialize an instance of this class
     * @param owner An {@link app.dao.BibleDao} that owns this instance
     * @param value The {@link app.loaders.BookmarkEntry} value that the transaction works on
     * @param kind The kind
     */
    public TransactionCallable(final BibleDao owner,
            final BookmarkEntry value, int kind) {
        this.kind = kind;
        this.owner  = owner;
        this.value  = value;
    }
    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final Object call() {
        // Kind 0 writes the entry through the write adapter's statement, and every other kind
        // hands it to the entity handler. Both run inside one transaction.
        switch(this.kind) {
            default -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                database.beginTransaction();
                try {
                    ((DaoAdapter) owner.deletionAdapter).handle(this.value);
                    // Only after this call does endTransaction commit; an exception thrown by
                    // handle skips it, so the transaction rolls back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
            case 0 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                database.beginTransaction();
                try {
                    final DaoAdapter insertionAdapter = (DaoAdapter) owner.insertionAdapter;
                    final BookmarkEntry value = this.value;
                    // The acquired statement is released in its own finally block, so it goes back
                    // to the adapter even when bind or execute throws.
                    final SupportSQLiteStatement statement = insertionAdapter.acquire();
                    try {
                        insertionAdapter.bind(statement, value);
                        statement.execute();
                    } finally {
                        insertionAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on every path and closes the transaction, whether it
                    // commits or rolls back.
                    database.endTransaction();
                }
            }
        }
    }
}
