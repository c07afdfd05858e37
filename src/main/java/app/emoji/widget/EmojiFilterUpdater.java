/*
 * Re-runs emoji processing over a TextView's whole text once EmojiCompat finishes initializing. It
 * does so only while the given EmojiInputFilter is still installed on that view and the view is
 * attached to a window. Both objects are held weakly, so if either has been collected the callback
 * does nothing. When processing yields a new text object, it is set on the view and the selection
 * found on it is reapplied.
 */
package app.emoji.widget;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompat.InitCallback;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Post processing logic for {@link EmojiInputFilter}.
 */
public final class EmojiFilterUpdater extends InitCallback {

    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public EmojiFilterUpdater(TextView view, EmojiInputFilter inputFilter) {
        this.viewRef = new WeakReference(view);
        this.filterRef = new WeakReference(inputFilter);
    }

    @Override
    public final void onInitialized() {
        TextView tv = (TextView) this.viewRef.get();
        InputFilter alreadyAppliedFilter = (InputFilter) this.filterRef.get();
        // Either reference may have been cleared, and then there is nothing to refresh.
        if (alreadyAppliedFilter != null && tv != null) {
            InputFilter[] allFilters = tv.getFilters();
            if (allFilters != null) {
                for (int i = 0; i < allFilters.length; i++) {
                    InputFilter otherInputFilter = allFilters[i];
                    // This is an identity match: the filter counts only if this very instance is
                    // still in the view's filter list.
                    if (otherInputFilter == alreadyAppliedFilter) {
                        if (tv.isAttachedToWindow()) {
                            CharSequence text = tv.getText();
                            EmojiCompat instance = EmojiCompat.get();
                            // A null text keeps length at 0, so the range passed to process is 0
                            // to 0.
                            int length = 0;
                            if (text != null) {
                                Objects.requireNonNull(instance);
                                length = text.length();
                            }
                            CharSequence processed = instance.process(text, 0,
                                    length);
                            // process hands back the same object when nothing needed replacing, so
                            // only a different result is pushed to the view.
                            if (text != processed) {
                                int selStart = Selection.getSelectionStart(processed);
                                int selEnd = Selection.getSelectionEnd(processed);
                                tv.setText(processed);
                                if (processed instanceof Spannable) {
                                    Spannable spannable = (Spannable) processed;
                                    // Selection is restored from whichever ends exist; for
                                    // example, start 2 with end -1 places a cursor at 2.
                                    if (selStart >= 0 && selEnd >= 0) {
                                        Selection.setSelection(spannable, selStart, selEnd);
                                    } else if (selStart >= 0) {
                                        Selection.setSelection(spannable, selStart);
                                    } else if (selEnd >= 0) {
                                        Selection.setSelection(spannable, selEnd);
                                    }
                                }
                            }
                        }
                        // Only the first matching filter matters, and the search stops here
                        // whether or not the view was attached.
                        return;
                    }
                }
            }
        }
    }
}
