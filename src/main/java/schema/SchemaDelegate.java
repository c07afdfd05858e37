/*
 * Builds and checks the Room schema of three tables at version 1. createAllTables creates verses,
 * sb_bookmarks and quiz_level plus Room's master table and stores the schema's identity hash
 * there; dropAllTables removes the three entity tables. onValidateSchema describes each table's
 * expected columns and compares them, one table at a time through validate, with what the open
 * file actually holds. onOpen passes the opened connection to the owning AppDatabase_Impl, and
 * onPreMigrate drops FTS sync triggers before a migration runs.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.obtarel.hausabible.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, validates and opens the database's three tables: {@code verses}, {@code sb_bookmarks}
 * and {@code quiz_level}.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database this delegate reports back to; onOpen is the only method that uses it.
     */
    public final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database) {
        // Room compares this version with the one stored in the file to choose between creating,
        // opening and migrating, so a table change here needs this number raised with it.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The NOT NULL flags and primary key here must match the columns described in
        // onValidateSchema exactly, or validation reports the table as changed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verses` (`id` INTEGER NOT NULL, `book` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `verse` INTEGER NOT NULL, `text` TEXT, `niv` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, the bookmark insert's nullif(?, 0) turns an id of 0 into NULL, so
        // SQLite assigns the next id; a bookmark built with id 0 is therefore stored as a new row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sb_bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `b` TEXT, `c` INTEGER NOT NULL, `v` INTEGER NOT NULL, `t` TEXT, `d` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_level` (`id` INTEGER NOT NULL, `level` TEXT, PRIMARY KEY(`id`))");
        // Room keeps a single row here holding the schema identity; INSERT OR REPLACE keeps it at
        // one row if creation runs again on the same file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '135f3f1bef3dfe8241aec3393f41ebc6')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three entity tables are dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `verses`");
        db.execSQL("DROP TABLE IF EXISTS `sb_bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `quiz_level`");
    }

    /**
     * Nothing is seeded on first creation; the tables come only from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // DBUtil.dropFtsSyncTriggers removes Room's FTS sync triggers so migration statements run
        // without them.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each column is given as name, type affinity, NOT NULL flag and primary-key position: 1
        // for id, 0 for every other column. The map's initial size equals the column count.
        HashMap<String, TableInfo.Column> verses = new HashMap<>(7);
        verses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        verses.put("book", new TableInfo.Column("book", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        verses.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        verses.put("verse", new TableInfo.Column("verse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        verses.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        verses.put("niv", new TableInfo.Column("niv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        verses.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean no foreign keys and no indices are expected. Tables are checked in
        // the order verses, sb_bookmarks, quiz_level, and the first failure is returned at once,
        // so later tables go unchecked.
        RoomOpenHelper.ValidationResult result = validate(db, new TableInfo("verses", verses, new HashSet<>(0), new HashSet<>(0)));
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> bookmarks = new HashMap<>(6);
        // Although the DDL omits NOT NULL placement before AUTOINCREMENT, id is declared NOT NULL
        // there, so it is marked not-null here too.
        bookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarks.put("b", new TableInfo.Column("b", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarks.put("c", new TableInfo.Column("c", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarks.put("v", new TableInfo.Column("v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarks.put("t", new TableInfo.Column("t", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        bookmarks.put("d", new TableInfo.Column("d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = validate(db, new TableInfo("sb_bookmarks", bookmarks, new HashSet<>(0), new HashSet<>(0)));
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> levels = new HashMap<>(2);
        levels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        levels.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last table's result is returned directly, whether valid or not.
        return validate(db, new TableInfo("quiz_level", levels, new HashSet<>(0), new HashSet<>(0)));
    }

    /**
     * Reads the live table with TableInfo.read and compares it with equals. A mismatch yields an
     * invalid result whose message prints both the expected and the found description; a match
     * yields a valid result with a null message.
     */
    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, TableInfo expected) {
        TableInfo existing = TableInfo.read(db, expected.name);
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, expected.name + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
