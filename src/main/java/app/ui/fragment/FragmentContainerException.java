package app.ui.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class representing an exception thrown to indicate that there is an issue with the container
 * for a fragment (an Android SDK class)
 */
public abstract class FragmentContainerException extends RuntimeException {
    /**
     * A {@link Fragment} object representing a user interface
     */
    public final Fragment fragment;
    /**
     * Initialize an instance
     * @param fragment A {@link Fragment} object representing a user interface
     * @param message A human-readable message string describing this {@link Throwable}
     * @throws NullPointerException If <code>fragment</code> is <code>null</code>
     */
    public FragmentContainerException(final Fragment fragment, final String message) {
        // The message is passed to super first, because a Java constructor must call super before
        // any other statement.
        super(message);
        // A null fragment is rejected only after super has run, so a failed check never yields an
        // instance.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
