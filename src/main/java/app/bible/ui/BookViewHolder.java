/*
 * Holds one row view for a RecyclerView; the constructor leaves binding null, so it must be
 * assigned before use.
 */
package app.bible.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookBinding;

public final class BookViewHolder extends RecyclerView.ViewHolder {
    public BookBinding binding;

    public BookViewHolder(View view) {
        super(view);
    }
}
