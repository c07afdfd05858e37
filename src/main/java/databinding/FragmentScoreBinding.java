/*
 * Holds the quiz score screen's views: the correct, incorrect and unattempted counts, the progress
 * bar, the reset image, and the buttons to the next level and to the level list.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout fragment_score (the quiz score screen).
 */
public final class FragmentScoreBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCorrect;
    public final Button btnNextLevel;
    public final Button btnToLevels;
    public final ImageView resetImage;
    public final ProgressBar scoreProgressBar;
    public final TextView tvIncorrect;
    public final TextView tvUnattempted;

    /**
     * The parameter order differs from the field order: tvCorrect comes after the progress bar in
     * the arguments. Callers must pass views in this signature's order and not in the order the
     * fields are listed.
     */
    public FragmentScoreBinding(ConstraintLayout rootView, Button btnNextLevel, Button btnToLevels,
            ImageView resetImage, ProgressBar scoreProgressBar, TextView tvCorrect, TextView tvIncorrect,
            TextView tvUnattempted) {
        this.rootView = rootView;
        this.tvCorrect = tvCorrect;
        this.btnNextLevel = btnNextLevel;
        this.btnToLevels = btnToLevels;
        this.resetImage = resetImage;
        this.scoreProgressBar = scoreProgressBar;
        this.tvIncorrect = tvIncorrect;
        this.tvUnattempted = tvUnattempted;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
