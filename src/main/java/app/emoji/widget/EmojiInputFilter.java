package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * An {@link InputFilter} that processes the emoji of the text it is given once emoji support has
 * loaded, and otherwise asks to reprocess the view's text when loading ends.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiFilterUpdater initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int sourceStart, int sourceEnd,
            Spanned dest, int destStart, int destEnd) {
        if (this.textView.isInEditMode()) {
            return source;
        }
        EmojiCompat compat = EmojiCompat.get();
        int loadState = compat.getLoadState();
        // 1 is EmojiCompat's succeeded state; only then is text processed here.
        if (loadState == 1) {
            // The view's own text passed back in by setText is processed by the updater instead.
            if (source == null || (sourceStart == 0 && sourceEnd == 0 && dest.length() == 0
                    && source == this.textView.getText())) {
                return source;
            }
            // Only the inserted range is processed. The whole source is reused when it already is
            // that range, which avoids a subSequence.
            CharSequence text = sourceStart == 0 && sourceEnd == source.length() ? source
                    : source.subSequence(sourceStart, sourceEnd);
            return compat.process(text, 0, text.length());
        }
        // 0 (loading) and 3 (default) register the updater. 2 (failed) returns the source
        // unprocessed.
        if (loadState == 0 || loadState == 3) {
            // One updater is made per filter and reused on later calls.
            if (this.initCallback == null) {
                this.initCallback = new EmojiFilterUpdater(this.textView, this);
            }
            compat.registerInitCallback(this.initCallback);
        }
        return source;
    }
}
