/*
 * Row holder for BibleTypeAdapter's book list; the adapter sets binding right after constructing
 * it.
 */
package app.bible.ui;

import app.databinding.TextItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BookHolder extends RecyclerView.ViewHolder {
    public TextItemBinding binding;

    public BookHolder(View itemView) {
        super(itemView);
    }
}
