package app.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's column lookup under the name the app's queries call; hands on to {@link CursorUtil}. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
