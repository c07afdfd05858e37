/*
 * Wraps a TextView's input connection in two ways. When EmojiCompat is configured and loaded, the
 * editor info sent to the keyboard carries EmojiCompat's metadata. Surrounding-text deletions are
 * first offered to Reporter.handleDeleteSurroundingText on the view's editable text, and only then
 * fall back to the wrapped connection.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;
import report.Reporter;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/**
 * An {@link InputConnectionWrapper} which processes {@link EditorInfo} to be EmojiCompat aware.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final Reporter helper;
    public final TextView textView;

    public EmojiInputConnection(TextView targetView, InputConnection target,
            EditorInfo outAttrs) {
        // Passing false makes the wrapper non-mutable, so the target given here cannot be swapped
        // later.
        super(target, false);
        this.helper = new Reporter(
                12);
        this.textView = targetView;

        // EmojiCompat.get() throws IllegalStateException when EmojiCompat is not configured, so
        // isConfigured() is checked first. The editor info is touched only when the load state is
        // 1 and outAttrs exists.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat compat = EmojiCompat.get();
            if (compat.getLoadState() == 1 && outAttrs != null) {
                // Extras may arrive null; a Bundle is created so updateEditorInfo has somewhere to
                // write.
                if (outAttrs.extras == null) {
                    outAttrs.extras = new Bundle();
                }

                // Writes the metadata version and replaceAll=false into the extras.
                compat.updateEditorInfo(outAttrs);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable n = this.textView.getEditableText();
        this.helper.getClass();
        // The || short-circuits, so the wrapped connection deletes only when the handler returns
        // false. The last argument, false, means the lengths count chars.
        return Reporter.handleDeleteSurroundingText(this, n, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable n = this.textView.getEditableText();
        this.helper.getClass();
        // Same as above, but with true, because this method's lengths are in code points.
        return Reporter.handleDeleteSurroundingText(this, n, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
