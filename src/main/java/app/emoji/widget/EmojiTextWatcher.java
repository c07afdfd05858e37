/*
 * Watches an EditText and runs EmojiCompat over each stretch of inserted text. When EmojiCompat is
 * loaded, the change is processed at once. While it is still loading or has not started, a single
 * EmojiEditTextRefresher is registered, so that on initialization reprocess runs over the whole
 * content and keeps the selection.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Objects;

/**
 * A {@link TextWatcher} that can be used along with a {@link android.widget.EditText} to process
 * the input and replace emojis when needed.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final boolean bypassCheck;
    public boolean enabled;
    public final EditText editText;

    /**
     * Created on the first change that arrives before loading finishes, then reused for every
     * later registration.
     */
    public EmojiEditTextRefresher refreshTask;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.bypassCheck = false;
        this.enabled = true;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int after) {
        EditText editText = this.editText;
        // Skips the layout editor preview, a disabled watcher, an unconfigured EmojiCompat
        // (bypassCheck is always false) and any change that shrinks the text, where before exceeds
        // after.
        if (!editText.isInEditMode() && this.enabled && (this.bypassCheck || EmojiCompat.isConfigured())
                && before <= after) {
            if (s instanceof Spannable) {
                int processingResult = EmojiCompat.get().getLoadState();
                if (processingResult != 0) {
                    // State 1 is EmojiCompat's loaded state, and only the changed range is
                    // processed; for example, two chars inserted at 5 process 5 to 7.
                    if (processingResult == 1) {
                        EmojiCompat.get().process((Spannable) s, start,
                                start + after);
                        return;
                    }
                    // States 0 (loading) and 3 (default, not started) fall through to registering
                    // the refresher. Any other state, such as 2 for a failed load, does nothing.
                    if (processingResult != 3) {
                        return;
                    }
                }
                EmojiCompat compat = EmojiCompat.get();
                if (this.refreshTask == null) {
                    this.refreshTask = new EmojiEditTextRefresher(editText);
                }
                compat.registerInitCallback(this.refreshTask);
            }
        }
    }

    /**
     * Reprocesses the editable content of {@code editText} for emojis if the state is 1 and the
     * view is attached to a window.
     */
    public static void reprocess(EditText editText, int policy) {
        if (policy == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // Selection is captured before processing and written back afterwards, using whichever
            // ends are non-negative.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat compat = EmojiCompat.get();
            int length = 0;
            if (editable != null) {
                Objects.requireNonNull(compat);
                length = editable.length();
            }
            compat.process(editable, 0, length);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }
}
