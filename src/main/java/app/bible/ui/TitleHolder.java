/*
 * Row holder for BibleTypeAdapter's quiz-level list, whose root TextView also serves as its
 * binding.
 */
package app.bible.ui;

import app.databinding.TextItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public TextItemBinding binding;

    public TitleHolder(View view) {
        super(view);
    }
}
