/*
 * Handles a tap on one of the four answer options of the current quiz question; which picks the
 * option, with 0 for A, 1 for B, 2 for C and any other value for D. Each branch runs the same
 * steps on a different view. It resets colours, marks the tapped option, records its 1-based
 * number in selectedAnswer and compares that with the question's correctOption. It then plays the
 * matching sound, lets the fragment highlight answers, relabels the next button with the Results
 * string and makes all four options unclickable. That relabel is what QuestionNextListener checks
 * before it will advance.
 */
package app.quiz.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.bible.ui.BibleUtils;

import com.obtarel.hausabible.Quiz.QuestionFragment;
import com.obtarel.hausabible.R;

import databinding.QuizBinding;

public final class AnswerClickListener implements View.OnClickListener {

    public final QuizBinding binding;
    public final QuestionFragment fragment;
    /**
     * Chooses the option branch. It is fixed for each listener, so each option view needs its own
     * instance.
     */
    public final int which;

    public AnswerClickListener(QuestionFragment questionFragment, QuizBinding vID, int which) {
        this.which = which;
        this.fragment = questionFragment;
        this.binding = vID;
    }


        @Override
        public final void onClick(View it) {
            switch (which) {
                // Option A maps to answer number 1, the same numbering that correctOption uses.
                case 0: {
                    QuestionFragment questionFragment = this.fragment;
                    QuizBinding javaObj = this.binding;
                    // resetOptionColors runs before the tapped option's background is set, so that
                    // background is the last one applied.
                    questionFragment.resetOptionColors();

                    TextView view = (TextView) javaObj.optionA;
                    view.setBackgroundResource(R.drawable.custom_button_a);

                    questionFragment.selectedAnswer = 1;
                    // currentIndex must be a valid index into questions; QuestionNextListener sets
                    // it from its iterator.
                    QuizQuestion quizQuestion = (QuizQuestion) questionFragment.questions.get(questionFragment.currentIndex);
                    boolean isCorrect = 1 == quizQuestion.correctOption;

                    // Example: with correctOption 1 this tap is correct, so the correct sound
                    // plays, clickCount (later passed on as playerScore) rises by 1 and
                    // selectedAnswer goes back to 0. With correctOption 3, the wrong sound plays
                    // and selectedAnswer stays at 1.
                    if (isCorrect) {
                        Context requireContext = questionFragment.requireContext();
                        BibleUtils.playSound(R.raw.correct, requireContext);

                        questionFragment.clickCount++;
                        questionFragment.selectedAnswer = 0;
                    } else {
                        Context requireContext2 = questionFragment.requireContext();
                        BibleUtils.playSound(R.raw.wrong, requireContext2);
                    }


                    // highlightAnswers runs after selectedAnswer is settled, so it sees 0 after a
                    // correct answer and the tapped number after a wrong one.
                    questionFragment.highlightAnswers();
                    // Setting the button to the Results text unlocks QuestionNextListener, which
                    // ignores taps while the label is anything else.
                    String nextOrResults = questionFragment.getString(R.string.Results);
                    ((Button) javaObj.nextButton).setText(nextOrResults);

                    //make other textviews inactive
                    ((TextView) javaObj.optionB).setClickable(false);
                    ((TextView) javaObj.optionC).setClickable(false);
                    ((TextView) javaObj.optionD).setClickable(false);
                    // With this, all four options stay locked until QuestionNextListener makes
                    // them clickable again for the next question.
                    view.setClickable(false);

                    break;
                }
                // Same steps as option A, here for option B with answer number 2.
                case 1: {
                    QuestionFragment questionFragment2 = this.fragment;
                    QuizBinding bindingB = this.binding;
                    questionFragment2.resetOptionColors();

                    TextView oVB = (TextView) bindingB.optionB;
                    oVB.setBackgroundResource(R.drawable.custom_button_a);

                    questionFragment2.selectedAnswer = 2;

                    QuizQuestion quizQuestion = (QuizQuestion) questionFragment2.questions.get(questionFragment2.currentIndex);
                    // For example, correctOption 2 scores this tap, while 1, 3 or 4 plays the
                    // wrong sound and keeps selectedAnswer at 2.
                    boolean isCorrect = 2 == quizQuestion.correctOption;

                    if (isCorrect) {
                        Context requireContext = questionFragment2.requireContext();
                        BibleUtils.playSound(R.raw.correct, requireContext);
                        ++questionFragment2.clickCount;
                        questionFragment2.selectedAnswer = 0;
                    } else {
                        Context requireContext3 = questionFragment2.requireContext();
                        BibleUtils.playSound(R.raw.wrong, requireContext3);
                    }
                    questionFragment2.highlightAnswers();

                    String nextOrResults = questionFragment2.getString(R.string.Results);
                    ((Button) bindingB.nextButton).setText(nextOrResults);

                    //make other textviews inactive
                    ((TextView) bindingB.optionA).setClickable(false);
                    ((TextView) bindingB.optionC).setClickable(false);
                    ((TextView) bindingB.optionD).setClickable(false);
                    oVB.setClickable(false);
                    break;
                }
                // Same steps again for option C, with answer number 3.
                case 2: {
                    QuestionFragment questionFragment3 = this.fragment;
                    QuizBinding bindingC = this.binding;
                    questionFragment3.resetOptionColors();
                    TextView oVC = (TextView) bindingC.optionC;
                    oVC.setBackgroundResource(R.drawable.custom_button_a);

                    questionFragment3.selectedAnswer = 3;
                    QuizQuestion quizQuestion = (QuizQuestion) questionFragment3.questions.get(questionFragment3.currentIndex);
                    boolean isCorrect = 3 == quizQuestion.correctOption;

                    if (isCorrect) {
                        Context requireContext = questionFragment3.requireContext();
                        BibleUtils.playSound(R.raw.correct, requireContext);

                        ++questionFragment3.clickCount;
                        questionFragment3.selectedAnswer = 0;
                    } else {
                        Context requireContext = questionFragment3.requireContext();
                        BibleUtils.playSound(R.raw.wrong, requireContext);
                    }

                    questionFragment3.highlightAnswers();

                    String nextOrResults = questionFragment3.getString(R.string.Results);
                    ((Button) bindingC.nextButton).setText(nextOrResults);
                    //make other textviews inactive
                    ((TextView) bindingC.optionA).setClickable(false);
                    ((TextView) bindingC.optionB).setClickable(false);
                    ((TextView) bindingC.optionD).setClickable(false);
                    oVC.setClickable(false);
                    break;
                }
                // Any value of which other than 0, 1 or 2 lands here and acts on option D with
                // answer number 4.
                default: {
                    QuestionFragment questionFragment4 = this.fragment;
                    QuizBinding bindingD = this.binding;
                    questionFragment4.resetOptionColors();


                    TextView view = (TextView) bindingD.optionD;
                    view.setBackgroundResource(R.drawable.custom_button_a);

                    questionFragment4.selectedAnswer = 4;

                    QuizQuestion quizQuestion = (QuizQuestion) questionFragment4.questions.get(questionFragment4.currentIndex);
                    // A correctOption outside 1 to 4 never matches any branch, so every tap on
                    // that question plays the wrong sound.
                    boolean isCorrect = 4 == quizQuestion.correctOption;

                    if (isCorrect) {
                        Context requireContext = questionFragment4.requireContext();
                        BibleUtils.playSound(R.raw.correct, requireContext);

                        ++questionFragment4.clickCount;
                        questionFragment4.selectedAnswer = 0;
                    } else {
                        Context requireContext = questionFragment4.requireContext();
                        BibleUtils.playSound(R.raw.wrong, requireContext);
                    }

                    questionFragment4.highlightAnswers();

                    String nextOrResults = questionFragment4.getString(R.string.Results);
                    ((Button) bindingD.nextButton).setText(nextOrResults);

                    //make other textviews inactive
                    ((TextView) bindingD.optionA).setClickable(false);
                    ((TextView) bindingD.optionB).setClickable(false);
                    ((TextView) bindingD.optionC).setClickable(false);
                    view.setClickable(false);
                }

            }
        }
}
