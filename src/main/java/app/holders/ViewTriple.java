package app.holders;

import android.view.View;

/**
 * View binding of layout fragment_verse2: the root, the Hausa text and the English text.
 */
public final class ViewTriple {
    public final View root;
    public final View hausaText;
    public final View englishText;

    public ViewTriple(View root, View hausaText, View englishText) {
        this.root = root;
        this.hausaText = hausaText;
        this.englishText = englishText;
    }

    /**
     * Returns the same view as the public root field.
     */
    public View getRoot() {
        return root;
    }
}
