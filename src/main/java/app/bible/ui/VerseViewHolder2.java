package app.bible.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holders.ViewTriple;

/**
 * A view holder that keeps a binding of its item view
 */
public final class VerseViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * The binding of the item view
     */
    public ViewTriple binding;
    /**
     * Initialize an instance
     * @param itemView The {@link View} that is to be wrapped
     */
    public VerseViewHolder2(final View itemView) {
        // The binding field is left null here and must be set before anything reads it.
        super(itemView);
    }
}
