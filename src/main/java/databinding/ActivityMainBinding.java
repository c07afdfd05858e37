/*
 * Wraps the main activity's inflated layout, whose only kept view is its ConstraintLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtarel.hausabible.R;

/**
 * View binding of layout activity_main: the root holds the navigation host.
 */
public final class ActivityMainBinding {
    private final ConstraintLayout rootView;

    public ActivityMainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params; a root that is not a
        // ConstraintLayout fails the cast in bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        return new ActivityMainBinding((ConstraintLayout) rootView);
    }
}
