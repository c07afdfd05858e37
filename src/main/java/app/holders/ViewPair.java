package app.holders;

import android.view.View;

/**
 * Two views of a row, set after construction (item_book_layout_view: the label and the chapter
 * number). kind only tells the rows apart.
 */
public final class ViewPair {
    public final int kind;
    public View label;
    public View chapterNumber;

    /**
     * label and chapterNumber stay null until assigned after construction.
     */
    public ViewPair(int kind) {
        this.kind = kind;
    }
}
