/*
 * Row holder for BibleTypeAdapter's chapter-number list; the adapter sets binding after
 * constructing it.
 */
package app.bible.ui;

import app.holders.ViewPair;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NumberedTextHolder extends RecyclerView.ViewHolder {
    public ViewPair binding;

    public NumberedTextHolder(View itemView) {
        super(itemView);
    }
}
