package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a list screen (chapters, search results): the root and its list.
 */
public final class RecyclerViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Same shape as ListBinding, and the root is likewise reachable only through getRoot.
     */
    public RecyclerViewBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
