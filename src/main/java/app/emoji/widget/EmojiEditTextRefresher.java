/*
 * Keeps a weak hold on an edit text and, once EmojiCompat finishes initializing, has
 * EmojiTextWatcher.reprocess rerun emoji processing over it with policy 1. A view that has been
 * collected arrives there as null and is skipped.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat.InitCallback;

import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Reprocesses the referenced edit text once emoji support has been initialized.
 */
public final class EmojiEditTextRefresher extends InitCallback {

    public final WeakReference editTextRef;

    public EmojiEditTextRefresher(EditText editText) {
        this.editTextRef = new WeakReference<EditText>(editText);
    }

    @Override
    public final void onInitialized() {
        EmojiTextWatcher.reprocess((EditText) this.editTextRef.get(), 1);
    }
}
