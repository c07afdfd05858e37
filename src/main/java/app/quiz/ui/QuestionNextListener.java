/*
 * Advances the quiz when the next button is tapped, but only while its label equals the Results
 * string that AnswerClickListener sets after an answer. It takes the next question index from a
 * shared iterator. Once the iterator is exhausted, it navigates to the score screen with
 * clickCount as playerScore and 0 unattempted questions. In either case it then reloads questions,
 * re-enables the four options, resets their colours and advances progress.
 */
package app.quiz.ui;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.obtarel.hausabible.Quiz.QuestionFragment;
import com.obtarel.hausabible.R;

import databinding.QuizBinding;


import java.util.Iterator;

public final class QuestionNextListener implements View.OnClickListener {

    /**
     * Must yield Number values, and each one is used as the index of the next question to show.
     */
    public final Iterator questionIterator;

    public final QuizBinding binding;
    public final QuestionFragment fragment;
    public final View view;

    public QuestionNextListener(QuizBinding binding, QuestionFragment fragment, Iterator itr, View view) {
        this.binding = binding;
        this.fragment = fragment;
        this.questionIterator = itr;
        this.view = view;

    }
    @Override
    public final void onClick(View it) {
        Iterator itr = this.questionIterator;
        QuizBinding javaObj = this.binding;
        CharSequence text = ((Button) javaObj.nextButton).getText();
        QuestionFragment bundle = this.fragment;
        // With any other label the tap is ignored.
        if (Intrinsics.areEqual(text, bundle.getString(R.string.Results))) {
            if (itr.hasNext()) {
                Object next = itr.next();
                int aInt = ((Number) next).intValue();
                bundle.currentIndex = aInt;
                bundle.showQuestion();
            } else {
                int i = bundle.clickCount;
                View view = this.view;
                NavController navController = Navigation.findNavController(view);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("unattemptedQuestions", 0);
                bundle2.putInt("playerScore", i);
                navController.navigate(R.id.action_questionFragment_to_scoreFragment, bundle2);
            }
            bundle.loadQuestions();
            ((TextView) javaObj.optionA).setClickable(true);
            ((TextView) javaObj.optionB).setClickable(true);
            ((TextView) javaObj.optionC).setClickable(true);
            ((TextView) javaObj.optionD).setClickable(true);
            bundle.resetOptionColors();
            int prog = bundle.progress;
            // Progress grows by 10 while it is under 100, so 90 becomes 100 and then stays there.
            if (prog < 100) {
                prog += 10;
                bundle.progress = prog;
            }
            bundle.updateProgress();
            return;
        }
    }
}
