/*
 * Wraps an existing KeyListener and forwards every call to it unchanged, except onKeyDown. There
 * the delete keys are first offered to EmojiCompat.handleOnKeyDown, so that an emoji sequence can
 * be removed as one unit.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;
import report.Reporter;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * A KeyListener wrapper that handles emoji sequences as one unit.
 */
public final class EmojiKeyListener implements KeyListener {
    /**
     * The wrapped listener decides every key that EmojiCompat does not consume, and it also owns
     * meta state, input type and key-up handling.
     */
    public final KeyListener delegate;
    public final Reporter helper;

    public EmojiKeyListener(KeyListener originalKeyListener) {
        this.helper = new Reporter(13);
        this.delegate = originalKeyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        this.helper.getClass();
        boolean handled = false;
        // DEL deletes backwards and FORWARD_DEL deletes forwards. When handleOnKeyDown consumes
        // the key, meta state is cleared as after a normal key press.
        if (keyCode == KeyEvent.KEYCODE_DEL ? EmojiCompat.handleOnKeyDown(text, keyCode, event)
                : keyCode == KeyEvent.KEYCODE_FORWARD_DEL && EmojiCompat.handleOnKeyDown(text, keyCode, event)) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            handled = true;
        }
        // The delegate sees the key only if EmojiCompat did not already consume it. For any key
        // other than DEL or FORWARD_DEL, handled stays false, so the delegate's answer is the
        // result.
        if (handled || this.delegate.onKeyDown(view, text, keyCode, event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }
}
