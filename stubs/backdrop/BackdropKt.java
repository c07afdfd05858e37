// Stand-in for emoji2's delete-key handling (EmojiProcessor's delete) under the name the release
// build gave it: hands on to the real EmojiCompat.handleOnKeyDown.
package backdrop;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

public final class BackdropKt {
    private BackdropKt() {
    }

    public static boolean handleDeleteKey(Editable text, KeyEvent event, boolean forwardDelete) {
        return EmojiCompat.handleOnKeyDown(text,
                forwardDelete ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }
}
