package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a list screen (books, all books, favourites): the root and its list.
 */
public final class ListBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Same shape as ChooserBinding and RecyclerViewBinding; only the screens it serves differ.
     */
    public ListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
