/*
 * Decides, from one enabled flag, whether a TextView gets the emoji transformation method and the
 * emoji input filter. wrapTransformationMethod and getFilters only compute adjusted values and
 * never touch the view. updateTransformationMethod and setEnabled read the view's current values,
 * pass them through those two methods and write the results back.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Determines whether {@link EmojiTransformationMethod} and {@link EmojiInputFilter}
 * are used by the TextView.
 */
public final class EmojiTextViewHelper extends HelperInternal {
    /**
     * There is one filter instance per helper, and getFilters compares against it by identity so
     * it is never added twice.
     */
    public final EmojiInputFilter inputFilter;
    public boolean enabled;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.inputFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod ifAlreadyPresent) {
        if (!this.enabled) {
            // When disabled, a wrapper is peeled back to the method it wrapped, and anything else
            // is returned as is.
            if (ifAlreadyPresent instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) ifAlreadyPresent).originalMethod;
            }
            return ifAlreadyPresent;
        }
        // When enabled, an existing wrapper is not wrapped a second time, and a password
        // transformation is left unwrapped.
        if ((ifAlreadyPresent instanceof EmojiTransformationMethod)
                || (ifAlreadyPresent instanceof PasswordTransformationMethod)) {
            return ifAlreadyPresent;
        }
        return new EmojiTransformationMethod(ifAlreadyPresent);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        // When disabled, every EmojiInputFilter is removed, not just this helper's. For [A, E, B]
        // with E an emoji filter, index 1 is recorded and the result is [A, B]. If none is found,
        // the same array comes back.
        if (!this.enabled) {
            SparseArray<InputFilter> removedFiltersMap = new SparseArray<>(1);
            int i = 0;
            while (true) {
                if (i >= filters.length) {
                    break;
                }
                InputFilter filter = filters[i];
                if (filter instanceof EmojiInputFilter) {
                    removedFiltersMap.put(i, filter);
                }
                i++;
            }
            if (removedFiltersMap.size() == 0) {
                return filters;
            }
            int originalLength = filters.length;
            InputFilter[] newFilters = new InputFilter[(filters.length
                    - removedFiltersMap.size())];
            int newLength = 0;
            for (int i2 = 0; i2 < originalLength; i2++) {
                if (removedFiltersMap.indexOfKey(i2) < 0) {
                    newFilters[newLength] = filters[i2];
                    newLength++;
                }
            }
            return newFilters;
        }
        // When enabled, only this helper's own instance counts as present. [A, B] becomes [A, B,
        // own], while an array that already holds it is returned unchanged.
        int length = filters.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (filters[i] == this.inputFilter) {
                return filters;
            } else {
                i++;
            }
        }
        InputFilter[] newInputFilters = new InputFilter[(filters.length + 1)];
        System.arraycopy(filters, 0, newInputFilters, 0, length);
        newInputFilters[length] = this.inputFilter;
        return newInputFilters;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformationMethod(boolean isEnabled) {
        // A false argument leaves the view's transformation method alone.
        if (isEnabled) {
            this.textView.setTransformationMethod(
                    wrapTransformationMethod(this.textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The flag is stored first because wrapTransformationMethod and getFilters read it.
        this.enabled = enabled;
        this.textView.setTransformationMethod(
                wrapTransformationMethod(this.textView.getTransformationMethod()));
        this.textView.setFilters(
                getFilters(this.textView.getFilters()));
    }
}
