package androidx.appcompat.widget;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout fragment_score (the quiz score screen) under its release-build name:
 * a score, b next level, c back to levels, d reset image, e progress bar, f wrong answers,
 * g unattempted questions.
 */
public final class R1_2 {
    private final ConstraintLayout rootView;
    public final TextView a;
    public final Button b;
    public final Button c;
    public final ImageView d;
    public final ProgressBar e;
    public final TextView f;
    public final TextView g;

    public R1_2(ConstraintLayout rootView, Button b, Button c, ImageView d, ProgressBar e,
            TextView a, TextView f, TextView g) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
