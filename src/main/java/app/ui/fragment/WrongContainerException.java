package app.ui.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A class representing a {@link FragmentContainerException} that indicates that a fragment is
 * added to a container that is not a FragmentContainerView, or through the &lt;fragment&gt; tag
 */
public final class WrongContainerException extends FragmentContainerException {
    /**
     * The {@link ViewGroup} associated with this instance
     */
    public final ViewGroup container;
    /**
     * Initialize an instance that indicates a problem with the container that a fragment is added
     * to
     * @param fragment The {@link Fragment} that is being added
     * @param parent The {@link ViewGroup} associated with this instance
     * @param kind 1 if the container is not a FragmentContainerView, any other value if the
     * &lt;fragment&gt; tag is used
     */
    public WrongContainerException(final Fragment fragment, final ViewGroup parent,
            final int kind) {
        // Only kind 1 gives the FragmentContainerView message; every other value, including 0 and
        // negatives, gives the <fragment> tag message.
        super(fragment, kind == 1 ? "Attempting to add fragment " + fragment
                + " to container " + parent + " which is not a FragmentContainerView" : "Attempting"
                + " to use <fragment> tag to add fragment " + fragment + " to container "
                + parent);
        // The container is kept alongside the message so that handlers can inspect it without
        // parsing the text.
        this.container = parent;
    }
}
