/*
 * Checks the Room database that BibleApplication.getDatabase() opens under Robolectric. The first
 * test reads the identity hash Room stored and counts the books in the verses table. The second
 * rebuilds sb_bookmarks with too few columns and runs the generated schema check on it directly,
 * expecting a refusal. After each test the process-wide instance is closed and cleared, so the
 * next test opens the database afresh.
 */
package com.obtarel.hausabible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.SchemaDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipped database opens through Room only with the schema the app expects. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @After
    public void closeDatabase() {
        RunningApp.closeDatabase();
    }

    private static AppDatabase database() {
        return ((BibleApplication) RuntimeEnvironment.getApplication()).getDatabase();
    }

    @Test
    public void opensFromTheAssetWithItsSchemaAccepted() {
        SupportSQLiteDatabase db = database().getOpenHelper().getReadableDatabase();
        // Room writes its identity hash into room_master_table, and the generated code must accept
        // the schema the hash stands for.
        try (Cursor hash = db.query("SELECT identity_hash FROM room_master_table")) {
            assertTrue(hash.moveToFirst());
            assertEquals("135f3f1bef3dfe8241aec3393f41ebc6", hash.getString(0));
        }
        try (Cursor verses = db.query("SELECT count(DISTINCT book) FROM verses")) {
            verses.moveToFirst();
            // One distinct value of the book column for each of the 66 books; a missing book would
            // lower the count.
            assertEquals(66, verses.getInt(0));
        }
    }

    @Test
    public void schemaWithAMissingColumnIsRefused() {
        SupportSQLiteDatabase db = database().getOpenHelper().getWritableDatabase();
        db.execSQL("DROP TABLE sb_bookmarks");
        // The new table keeps only id and b, so every other column Room expects for sb_bookmarks
        // is missing.
        db.execSQL("CREATE TABLE sb_bookmarks (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, b TEXT)");
        // The database is not reopened; a fresh SchemaDelegate around the generated
        // AppDatabase_Impl validates the altered file in place.
        RoomOpenHelper.ValidationResult result = new SchemaDelegate((AppDatabase_Impl) database()).onValidateSchema(db);
        assertFalse(result.isValid);
        // The expected/found message begins with the name of the table that failed, so this shows
        // the refusal came from sb_bookmarks.
        assertTrue(result.expectedFoundMsg.startsWith("sb_bookmarks"));
    }
}
