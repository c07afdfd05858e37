/*
 * Finds the reader screen's views in an inflated fragment_reader tree and holds them as final
 * fields for the screen to use. inflate builds the tree and passes it to bind. bind looks up each
 * required id, fails at once if any is absent, and then casts the views into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obtarel.hausabible.R;

/**
 * View binding of layout fragment_reader (the reader): heading with the two arrows, and the bar
 * of actions on the selected verses.
 */
public final class VersesBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout bottomLayout;
    public final Button bookmarkButton;
    public final TextView chaptersText;
    public final Button clearButton;
    public final Button copyButton;
    public final Button keyboardArrowLeft;
    public final Button keyboardArrowRight;
    public final LinearLayout linearLayout;
    public final Button shareButton;

    public VersesBinding(ConstraintLayout rootView, LinearLayout bottomLayout, Button bookmarkButton,
            TextView chaptersText, Button clearButton, Button copyButton, Button keyboardArrowLeft,
            Button keyboardArrowRight, LinearLayout linearLayout, Button shareButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bookmarkButton = bookmarkButton;
        this.chaptersText = chaptersText;
        this.clearButton = clearButton;
        this.copyButton = copyButton;
        this.keyboardArrowLeft = keyboardArrowLeft;
        this.keyboardArrowRight = keyboardArrowRight;
        this.linearLayout = linearLayout;
        this.shareButton = shareButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VersesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root afterwards, so bind always receives
        // the layout's own root and not the parent; with attachToParent true, a null parent would
        // throw at addView.
        View root = inflater.inflate(R.layout.fragment_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VersesBinding bind(View rootView) {
        // The order of ids must match the casts and constructor arguments below: views[0] is
        // bottomLayout, and so on through views[8], which is shareButton.
        int[] ids = {R.id.bottomLayout, R.id.bookmarkButton, R.id.chaptersText, R.id.clearButton,
                R.id.copyButton, R.id.keyboardArrowLeft, R.id.keyboardArrowRight, R.id.linearLayout,
                R.id.shareButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Stops at the first id not found and names it by its resource name, so a layout
            // missing any of the nine views fails here rather than later through a null field.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast to ConstraintLayout, so a layout whose root has another type throws
        // ClassCastException here.
        return new VersesBinding((ConstraintLayout) rootView, (LinearLayout) views[0],
                (Button) views[1], (TextView) views[2], (Button) views[3], (Button) views[4],
                (Button) views[5], (Button) views[6], (LinearLayout) views[7], (Button) views[8]);
    }
}
