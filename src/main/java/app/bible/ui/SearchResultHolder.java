/*
 * Row holder for BibleTypeAdapter's search results; the adapter assigns its BookBinding after
 * constructing it.
 */
package app.bible.ui;

import app.databinding.BookBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultHolder extends RecyclerView.ViewHolder {
    public BookBinding binding;

    public SearchResultHolder(View view) {
        super(view);
    }
}
