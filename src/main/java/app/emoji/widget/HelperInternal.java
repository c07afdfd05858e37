package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * The base of the emoji text-view helpers: what a TextView asks of emoji processing.
 */
public abstract class HelperInternal {
    /** Wraps a transformation method. */
    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    /** Gives the filters with the emoji filter added or removed. */
    public abstract InputFilter[] getFilters(InputFilter[] filters);

    /** Whether emoji processing is enabled. */
    public abstract boolean isEnabled();

    /** Updates the transformation method. */
    public abstract void updateTransformationMethod(boolean enabled);

    /** Enables or disables emoji processing. */
    public abstract void setEnabled(boolean enabled);
}
