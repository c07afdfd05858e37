package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the quiz level list: the root and its list.
 */
public final class ChooserBinding {
    /**
     * The root stays private: callers reach it only through getRoot, and the list through
     * recyclerView.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public ChooserBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
