/*
 * Runs one prepared Room query against the owner DAO's database and turns each row of the cursor
 * into one list element, with the integer kind choosing both the row layout and the element type.
 * Each branch casts the DAO's appDatabase to RoomDatabase, queries it through DBUtil, walks the
 * cursor from start to end, and closes it in a finally block. The statement is held for the life
 * of the instance and reused on each call, so one instance can run many times, for example from
 * the LiveData that ChapterAdapter builds with kind 0 through the invalidation tracker; the
 * statement is released only in finalize.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.loaders.BibleVerse;
import app.loaders.BookmarkEntry;
import app.loaders.QuizLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A {@link Callable} that runs a database query and maps the rows of its result to a list
 */
public final class QueryCallable implements Callable {
    /**
     * The {@link BibleDao} that owns this instance
     */
    public final BibleDao owner;
    /**
     * The SQL statement to make a query
     */
    public final RoomSQLiteQuery statement;
    /**
     * Selects how the rows of the result are mapped
     */
    public final int kind;
    /**
     * Initialize an instance of this class
     * @param owner An {@link app.dao.BibleDao} that owns this instance
     * @param statement The {@link RoomSQLiteQuery} SQL statement
     * @param kind The kind
     */
    public QueryCallable(final BibleDao owner, final RoomSQLiteQuery statement, int kind) {
        // The kind is fixed at construction and read by both call and finalize, so one instance
        // always maps rows the same way; ChapterAdapter passes 0 for its per-chapter verse query.
        this.kind = kind;
        this.owner      = owner;
        this.statement  = statement;
    }
    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final Object call() {
        // Each kind names one row layout: 0 and 1 to 7 give BibleVerse lists, 2 gives Integer
        // lists, 8 gives BookmarkEntry lists, and any other value gives QuizLevel lists.
        switch(this.kind) {
            // Though written first, default runs only when kind matches none of the labels 0 to 8,
            // so a kind of 9 or -1 ends up here and kind 0 never does.
            default -> {
                // rows of a single text column
                final BibleDao owner = this.owner;
                // The cast requires the owner's appDatabase to be a RoomDatabase; any other object
                // fails here with a ClassCastException before any query is made.
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                // The statement is run with whatever arguments are bound to it, so the caller must
                // bind every placeholder before the first call; the null argument passes no
                // cancellation signal.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Sizing the list by getCount makes its capacity match the row count, so
                    // adding every row never grows it; an empty result gives an empty list, never
                    // null.
                    final List items = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before its first row, so moveToNext both advances and
                    // tests; for three rows the body runs three times and the fourth call returns
                    // false.
                    while (cursor.moveToNext() == true) {
                        // Only the first column is read, by position rather than by name, so
                        // whatever the query selects first is taken as the text; a SQL NULL is
                        // kept as a null string instead of being read through getString.
                        final String text = (cursor.isNull(0) == false)
                                ? cursor.getString(0)
                                : null;
                        // A null text still yields a QuizLevel, so rows and items stay one to one:
                        // rows 'a', NULL, 'b' give three items, the middle one built with null.
                        items.add(new QuizLevel(text));
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // before the list reaches the caller.
                    return items;
                } finally {
                    // Closing here also covers a throw from moveToNext or from the QuizLevel
                    // constructor; the statement itself stays open for the next call.
                    cursor.close();
                }
            }
            // The verse query from ChapterAdapter binds a book and a chapter, for example 1 and 2,
            // and this branch turns each row of the verses result into one BibleVerse.
            case 0 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop, so the order of
                    // columns in the SELECT does not matter, but a result missing any of the seven
                    // names throws IllegalArgumentException here and the finally block still
                    // closes the cursor.
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // The list is made only after all seven indexes resolve, so a bad column name
                    // fails before any row is read.
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        // The four integer columns are read with no null check, unlike text, niv
                        // and title below.
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        // Each text column keeps SQL NULL as a Java null, so a verse with no title
                        // comes back with a null title.
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        // Arguments go to BibleVerse in the order id, book, chapter, verse, text,
                        // niv, title; several of them share a type, so swapping two of these
                        // variables would still compile.
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    // The list holds the rows in cursor order, which is whatever order the query
                    // yields.
                    return items;
                } finally {
                    cursor.close();
                }
            }
            // This branch is identical to kind 0, so results differ only through the statement the
            // instance holds; a change to the BibleVerse columns has to be made in each of the
            // verse branches.
            case 1 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            // Unlike the verse branches, no column names are checked here, so any query whose
            // first column holds integers fits this kind.
            case 2 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Capacity again follows the row count, so a result with no rows returns an
                    // empty list.
                    final List items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        // A NULL in the first column becomes a null element rather than 0, so
                        // callers that unbox the list must allow for gaps; values 3, NULL, 5 give
                        // [3, null, 5].
                        final Integer item = (cursor.isNull(0) == false)
                                ? Integer.valueOf(cursor.getInt(0))
                                : null;
                        items.add(item);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            // As in kind 0, a statement for this kind must select id, book, chapter, verse, text,
            // niv and title under exactly those names, or the lookups below throw.
            case 3 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            case 4 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            case 5 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            case 6 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            case 7 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "book");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "chapter");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    final int nivColumnIndex        = CursorUtil.getColumnIndexOrThrow(cursor, "niv");
                    final int titleColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        final int book      = cursor.getInt(bookColumnIndex);
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String niv    = cursor.isNull(nivColumnIndex) == false
                                ? cursor.getString(nivColumnIndex)
                                : null;
                        final String title  = cursor.isNull(titleColumnIndex) == false
                                ? cursor.getString(titleColumnIndex)
                                : null;
                        final app.loaders.BibleVerse bibleVerse = new app.loaders.BibleVerse(id, book,
                                chapter, verse, text, niv, title);
                        items.add(bibleVerse);
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            // This branch reads rows whose columns carry one-letter names and builds one
            // BookmarkEntry per row.
            case 8 -> {
                final BibleDao owner = this.owner;
                final RoomDatabase database = (RoomDatabase) owner.appDatabase;
                final RoomSQLiteQuery statement = this.statement;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idColumnIndex         = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The book column is read as text here, not as an integer as in the verse
                    // branches, so each BookmarkEntry gets its book as a string.
                    final int bookColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "b");
                    final int chapterColumnIndex    = CursorUtil.getColumnIndexOrThrow(cursor, "c");
                    final int verseColumnIndex      = CursorUtil.getColumnIndexOrThrow(cursor, "v");
                    final int textColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "t");
                    // The sixth column is required as well; a result without it throws before any
                    // row is read.
                    final int dateColumnIndex       = CursorUtil.getColumnIndexOrThrow(cursor, "d");
                    final List items                = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext() == true) {
                        final int id        = cursor.getInt(idColumnIndex);
                        // Book, text and the last column may be NULL and pass through as null
                        // strings, while id, chapter and verse are read with no null check.
                        final String book   = cursor.isNull(bookColumnIndex) == false
                                ? cursor.getString(bookColumnIndex)
                                : null;
                        final int chapter   = cursor.getInt(chapterColumnIndex);
                        final int verse     = cursor.getInt(verseColumnIndex);
                        final String text   = cursor.isNull(textColumnIndex) == false
                                ? cursor.getString(textColumnIndex)
                                : null;
                        final String date   = cursor.isNull(dateColumnIndex) == false
                                ? cursor.getString(dateColumnIndex)
                                : null;
                        // BookmarkEntry takes six values in the order id, book, chapter, verse,
                        // text and the last column; there is no niv or title here.
                        final BookmarkEntry bookmarkEntry = new BookmarkEntry(id, book,
                                chapter, verse, text, date);
                        items.add(bookmarkEntry);
                    }
                    return items;
                } finally {
                    // The cursor is closed whether the bookmark mapping returns or throws.
                    cursor.close();
                }
            }
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public final void finalize()  {
        // Every label, default included, releases the statement the same way, so the kind does not
        // change cleanup; releasing only here lets every earlier call reuse the same bound
        // statement.
        switch(this.kind) {
            default -> this.statement.release();
            case 1 -> this.statement.release();
            case 2 -> this.statement.release();
            case 3 -> this.statement.release();
            case 4 -> this.statement.release();
            case 5 -> this.statement.release();
            case 6 -> this.statement.release();
            case 7 -> this.statement.release();
            case 8 -> this.statement.release();
            // Placing case 0 last has no effect on matching, since arrow labels match by value,
            // not by position.
            case 0 -> this.statement.release();
        }
    }
}
