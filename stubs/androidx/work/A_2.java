package androidx.work;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavContext;

/**
 * Library helpers that the release build merged under this one name: view lookup for the bindings
 * (view binding's findChildViewById, whose package no registry here serves), a fragment's navigation controller
 * (NavHostFragment.findNavController) and the abstract base of the emoji text-view helpers
 * (emoji2's EmojiTextViewHelper internals). The navigation member hands on to the real library.
 */
public abstract class A_2 {
    public static View i(int id, View rootView) {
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

    public static NavContext j(Fragment fragment) {
        return new NavContext(NavHostFragment.findNavController(fragment));
    }

    /** Wraps a transformation method. */
    public abstract TransformationMethod A(TransformationMethod transformationMethod);

    /** Gives the filters with the emoji filter added or removed. */
    public abstract InputFilter[] m(InputFilter[] filters);

    /** Whether emoji processing is enabled. */
    public abstract boolean r();

    /** Updates the transformation method. */
    public abstract void w(boolean enabled);

    /** Enables or disables emoji processing. */
    public abstract void y(boolean enabled);
}
