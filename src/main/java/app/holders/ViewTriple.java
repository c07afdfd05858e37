package app.holders;

import android.view.View;

/**
 * View binding of layout fragment_verse2: the root, the Hausa text and the English text.
 */
public final class ViewTriple {
    public final View first;
    public final View second;
    public final View third;

    public ViewTriple(View first, View second, View third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public View getRoot() {
        return first;
    }
}
