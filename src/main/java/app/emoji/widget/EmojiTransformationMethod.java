/*
 * Wraps a TextView's transformation so that the text shown also gets emoji processing, on top of
 * whatever the original method did. getTransformation chains the two steps, while onFocusChanged
 * only forwards to the original, if there is one.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * A {@link TransformationMethod} that applies the wrapped method and then processes the emoji of
 * the result once emoji support has loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod originalMethod;

    public EmojiTransformationMethod(TransformationMethod originalMethod) {
        this.originalMethod = originalMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Layout previews skip both steps and show the raw text.
        if (view.isInEditMode()) {
            return source;
        }
        if (this.originalMethod != null) {
            source = this.originalMethod.getTransformation(source, view);
        }
        // Only load state 1 (loaded) is processed. While loading is still going on, or after it
        // fails, the transformed text passes through as it is.
        if (source != null && EmojiCompat.get().getLoadState() == 1) {
            return EmojiCompat.get().process(source, 0, source.length());
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused,
            int direction, Rect previouslyFocusedRect) {
        if (this.originalMethod != null) {
            this.originalMethod.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
