package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for view binding's ViewBindings (androidx.viewbinding, which no registry here serves):
 * the child view lookup that the app's bindings call.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The first view with this id among the root's children and their descendants, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
