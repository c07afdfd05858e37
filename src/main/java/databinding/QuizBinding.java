/*
 * Holds the question screen's views: the question text, its progress text and bar, the four option
 * views and the next button, all fixed at construction.
 */
package databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout fragment_question. The listeners name the four options optionA to
 * optionD, the fragment option1View to option4View: both names hold the same views.
 */
public final class QuizBinding {
    private final ConstraintLayout rootView;
    public final Button nextButton;
    public final ProgressBar progressBar;
    public final TextView option1View;
    public final TextView option2View;
    public final TextView option3View;
    public final TextView option4View;
    public final TextView progressText;
    public final TextView questionView;
    public final TextView optionA;
    public final TextView optionB;
    public final TextView optionC;
    public final TextView optionD;

    /**
     * Takes only the nine distinct views; the four letter-named fields get no arguments of their
     * own.
     */
    public QuizBinding(ConstraintLayout rootView, Button nextButton, ProgressBar progressBar,
            TextView option1View, TextView option2View, TextView option3View, TextView option4View,
            TextView progressText, TextView questionView) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.option1View = option1View;
        this.option2View = option2View;
        this.option3View = option3View;
        this.option4View = option4View;
        this.progressText = progressText;
        this.questionView = questionView;
        // These are aliases of one object, so text or listeners set through optionA also show on
        // option1View. Changing one of these assignments without the matching one would split the
        // two names onto different views.
        this.optionA = option1View;
        this.optionB = option2View;
        this.optionC = option3View;
        this.optionD = option4View;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
