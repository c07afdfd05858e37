package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of a one-text row (item_book_layout, note_title_item): its text and its root.
 */
public final class TextItemBinding {
    public final TextView textView;
    private final View rootView;

    /**
     * The text view comes first and the root second, the reverse of the other bindings'
     * constructors.
     */
    public TextItemBinding(TextView textView, View rootView) {
        this.textView = textView;
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
