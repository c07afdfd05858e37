/*
 * Holds the views of one verse card, all set once by the constructor: the verse text, its date and
 * its reference, with the card itself kept private and reached only through getRoot.
 */
package app.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of a verse card (item_bible_text_layout, item_bible_text_layout_history).
 */
public final class BookBinding {
    private final CardView rootView;
    public final TextView verse;
    public final TextView verseDate;
    public final TextView verseRef;

    public BookBinding(CardView rootView, TextView verse, TextView verseDate, TextView verseRef) {
        this.rootView = rootView;
        this.verse = verse;
        this.verseDate = verseDate;
        this.verseRef = verseRef;
    }

    public CardView getRoot() {
        return rootView;
    }
}
