package report;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/**
 * One helper class with a kind: 10 AppDatabase's companion, 11 SearchFragment's log tag, 12 and 13
 * the emoji delete helpers of the input connection and the key listener.
 */
public final class Reporter {
    public final int kind;

    public Reporter(int kind) {
        this.kind = kind;
    }

    /** Deletes a whole emoji when the deletion touches one (emoji2's EmojiCompat does the work). */
    public static boolean handleDeleteSurroundingText(InputConnection inputConnection,
            Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // True only when EmojiCompat did the deletion; on false the caller still has to delete the
        // text itself.
        return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength,
                afterLength, inCodePoints);
    }
}
