package bindings;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding class for two layouts; kind tells which: 8 is the search screen
 * (fragment_to_search: list, search button, search text), 9 the welcome screen
 * (fragment_welcome: the two testament buttons and the verse list).
 */
public final class ToSearchBinding {
    public final int kind;
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final Button searchBut;
    public final EditText searchText;
    public final Button firstButton;
    public final Button secondButton;

    /**
     * Search-screen constructor: bindings built this way always have null firstButton and
     * secondButton.
     */
    public ToSearchBinding(ConstraintLayout rootView, RecyclerView recyclerView, Button searchBut,
            EditText searchText, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchBut = searchBut;
        this.searchText = searchText;
        this.firstButton = null;
        this.secondButton = null;
    }

    /**
     * Welcome-screen constructor: searchBut and searchText are always null here, so code must
     * check kind before reading them. Unlike the other constructor, the list comes after the
     * buttons.
     */
    public ToSearchBinding(ConstraintLayout rootView, Button firstButton, Button secondButton,
            RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchBut = null;
        this.searchText = null;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
