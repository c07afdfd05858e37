// Stand-in for emoji2's androidx.emoji2.text.EmojiCompat under the name the release build gave it:
// only the members the app's emoji helpers call, each handing on to the real EmojiCompat.
package emojicompat;

import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiSupport {
    public final EmojiCompat compat;

    private EmojiSupport(EmojiCompat compat) {
        this.compat = compat;
    }

    /** What the release build read as {@code instance != null}. */
    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiSupport get() {
        return new EmojiSupport(EmojiCompat.get());
    }

    public int getLoadState() {
        return this.compat.getLoadState();
    }

    public CharSequence process(CharSequence text, int start, int end) {
        return this.compat.process(text, start, end);
    }

    public void updateEditorInfo(EditorInfo outAttrs) {
        this.compat.updateEditorInfo(outAttrs);
    }

    public void registerInitCallback(EmojiCompat.InitCallback callback) {
        this.compat.registerInitCallback(callback);
    }
}
