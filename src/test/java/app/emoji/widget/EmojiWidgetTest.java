/*
 * Robolectric tests at SDK 35 for the emoji widget helpers: how EmojiTextViewHelper wraps a
 * TextView's transformation method and filters, and whole-emoji deletion through EmojiKeyListener
 * and EmojiInputConnection. Before each test EmojiCompat is reset with a loader that never
 * finishes, so no font is needed and the library stays in its loading state. markEmoji then fakes
 * an emoji by laying a TypefaceEmojiSpan over two plain characters, which is all that deletion
 * looks for.
 */
package app.emoji.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EmojiWidgetTest {

    @Before
    public void configureEmojiCompat() {
        // A loader that never loads: EmojiCompat is configured and stays loading, no font fetched.
        EmojiCompat.reset(new EmojiCompat.Config(callback -> { }) { });
    }

    /** "aXY" with XY marked as one emoji and the cursor at the end. */
    private static void markEmoji(Editable text) {
        // The rasterizer is built by reflection with a null metadata repo and index 0; deletion
        // only needs to find the span, not to draw it.
        TypefaceEmojiRasterizer rasterizer = ReflectionHelpers.callConstructor(
                TypefaceEmojiRasterizer.class, ClassParameter.from(MetadataRepo.class, null),
                ClassParameter.from(int.class, 0));
        // The span covers indices 1 to 3, the characters XY, and leaves "a" outside. The cursor at
        // 3 sits just after the emoji, so deleting one character before it touches the span.
        text.setSpan(new TypefaceEmojiSpan(rasterizer), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 3);
    }

    @Test
    public void helperAddsAndRemovesFilterAndTransformation() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TransformationMethod singleLine = SingleLineTransformationMethod.getInstance();
        InputFilter lengthFilter = new InputFilter.LengthFilter(20);
        view.setTransformationMethod(singleLine);
        view.setFilters(new InputFilter[] {lengthFilter});
        EmojiTextViewHelper helper = new EmojiTextViewHelper(view);

        // Enabling wraps the existing single-line method instead of replacing it, and appends the
        // emoji filter after the length filter rather than before it.
        helper.setEnabled(true);
        assertSame(singleLine,
                ((EmojiTransformationMethod) view.getTransformationMethod()).originalMethod);
        assertArrayEquals(new InputFilter[] {lengthFilter, helper.inputFilter}, view.getFilters());
        // Setting text runs the filters; because EmojiCompat is still loading, the emoji filter
        // registers its initCallback here.
        view.setText("a");
        // Still loading: the filter waits for EmojiCompat with a callback.
        assertNotNull(helper.inputFilter.initCallback);

        // Disabling must restore the exact original method object and remove only the emoji
        // filter, leaving the length filter alone.
        helper.setEnabled(false);
        assertSame(singleLine, view.getTransformationMethod());
        assertArrayEquals(new InputFilter[] {lengthFilter}, view.getFilters());
    }

    @Test
    public void keyListenerDeletesTheWholeEmoji() {
        Editable text = new SpannableStringBuilder("aXY");
        markEmoji(text);
        // No delegate: the platform listener would also delete the span whole, so only
        // EmojiCompat may take this key.
        EmojiKeyListener listener = new EmojiKeyListener(null);

        // onKeyDown returning true means the key was consumed. One DEL removes both spanned
        // characters, leaving "a".
        assertTrue(listener.onKeyDown(new TextView(RuntimeEnvironment.getApplication()), text,
                KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertEquals("a", text.toString());
    }

    @Test
    public void inputConnectionDeletesTheWholeEmoji() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText("aXY");
        markEmoji(edit.getText());
        EmojiInputConnection connection = new EmojiInputConnection(edit,
                edit.onCreateInputConnection(new EditorInfo()), new EditorInfo());

        // Deleting one character before the cursor removes the two-character emoji whole, again
        // leaving "a".
        assertTrue(connection.deleteSurroundingText(1, 0));
        assertEquals("a", edit.getText().toString());
    }
}
