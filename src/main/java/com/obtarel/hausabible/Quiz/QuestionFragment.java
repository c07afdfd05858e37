/*
 * Runs a ten-question quiz round from a JSON asset under a banner ad. onCreate stores the selected
 * level from the arguments, and onCreateView loads interstitial and rewarded ads, inflates the
 * layout and checks its required children. onViewCreated loads the banner, parses every question
 * from the asset, draws ten distinct random indices into usedIndices and shows the first of them.
 * The rest are reached through the same iterator by a QuestionNextListener on the next button, and
 * each option view gets an AnswerClickListener. Both kinds of listener are given this fragment and
 * the binding, and the public helpers here redraw the screen from currentIndex, selectedAnswer and
 * progress.
 */
package com.obtarel.hausabible.Quiz;

import databinding.QuizBinding;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.quiz.ui.AnswerClickListener;
import app.quiz.ui.QuestionNextListener;
import app.quiz.ui.QuizQuestion;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.bible.ui.BibleUtils;

import util.random.RandomSource;
import util.random.SerializableRandom;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.reflect.KProperty;

import kotlin.text.Charsets;

import constants.QuizConstants;

import kotlin.ranges.IntRange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuestionFragment extends Fragment {
   /**
    * Chosen option, numbered 1 to 4 as in highlightAnswers; 0, the value onResume restores,
    * matches no option.
    */
   public int selectedAnswer;
   public QuizBinding binding;
   /**
    * Index into questions of the question on screen; every helper that reads a question uses it.
    */
   public int currentIndex;
   public int progress;
   public int clickCount;
   /**
    * Every question parsed from the asset, in array order.
    */
   public final ArrayList questions = new ArrayList();
   /**
    * Indices into questions drawn for this round. Being a set, a repeated draw adds nothing, and
    * it iterates in its own order, not the order of drawing.
    */
   public final HashSet usedIndices = new HashSet();
   public AdView adView;
   /**
    * Kotlin notNull delegate for the selected level; reading it before a value is stored throws
    * IllegalStateException.
    */
   public final ReadWriteProperty selectedLevelState = Delegates.INSTANCE.notNull();
   public static final String SELECTED_LEVEL_KEY;
   public static final KProperty[] selectedLevelProperties;

   /**
    * Reads the whole questions.json asset into one UTF-8 string, sizing the buffer from
    * available() and filling it with a single read. On an IOException it prints the stack trace
    * and returns the empty starting value, which then fails to parse as a JSON object.
    */
   public final String loadQuestions() {
      String json = "";

      try {
         InputStream inputStream = this.requireContext().getAssets().open("questions.json");
         Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
         int size = inputStream.available();
         byte[] buffer = new byte[size];
         Charset charset = Charsets.UTF_8;
         inputStream.read(buffer);
         inputStream.close();
         json = new String(buffer, charset);
      } catch (IOException e) {
         e.printStackTrace();
      }
      return json;
   }

   /**
    * Puts the same default background on all four options, clearing any highlight that
    * highlightAnswers added.
    */
   public final void resetOptionColors() {
      QuizBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option1View).setBackgroundResource(2131230885);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option2View).setBackgroundResource(2131230885);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option3View).setBackgroundResource(2131230885);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option4View).setBackgroundResource(2131230885);
   }

   /**
    * Marks the correct option of the current question, then marks the chosen one with a second
    * background if it differs. correctOption values 1 to 3 map to the matching view, and any other
    * value maps to the fourth. Example: correct 2 and selected 4 give option 2 the correct
    * background and option 4 the other one. Selected 2 marks only option 2, and selected 0 matches
    * no case in the second switch, so only the correct option changes.
    */
   public final void highlightAnswers() {
      switch (((QuizQuestion) this.questions.get(this.currentIndex)).correctOption) {
         case 1:
            QuizBinding current = this.binding;
            Intrinsics.checkNotNull(current);
            ((TextView) current.option1View).setBackgroundResource(2131230883);
            break;
         case 2:
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((TextView) current.option2View).setBackgroundResource(2131230883);
            break;
         case 3:
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((TextView) current.option3View).setBackgroundResource(2131230883);
            break;
         default:
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((TextView) current.option4View).setBackgroundResource(2131230883);
      }

      if (this.selectedAnswer != ((QuizQuestion) this.questions.get(this.currentIndex)).correctOption) {
         switch (this.selectedAnswer) {
            case 1:
               QuizBinding selected = this.binding;
               Intrinsics.checkNotNull(selected);
               ((TextView) selected.option1View).setBackgroundResource(2131230933);
               break;
            case 2:
               selected = this.binding;
               Intrinsics.checkNotNull(selected);
               ((TextView) selected.option2View).setBackgroundResource(2131230933);
               break;
            case 3:
               selected = this.binding;
               Intrinsics.checkNotNull(selected);
               ((TextView) selected.option3View).setBackgroundResource(2131230933);
               break;
            case 4:
               selected = this.binding;
               Intrinsics.checkNotNull(selected);
               ((TextView) selected.option4View).setBackgroundResource(2131230933);
            default:
         }
      }

   }

   /**
    * Mirrors progress into the bar and a percent label; a progress of 40 sets the bar to 40 and
    * the text to "40%".
    */
   public final void updateProgress() {
      QuizBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      ((ProgressBar) current.progressBar).setProgress(this.progress);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      TextView progressView = (TextView) current.progressText;
      StringBuilder builder = new StringBuilder();
      String percent = builder.append(this.progress).append('%').toString();
      progressView.setText(percent);
   }

   /**
    * Writes the question and its four options for currentIndex into the views, so currentIndex
    * must already be a valid index into questions.
    */
   public final void showQuestion() {
      QuizBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.questionView).setText(((QuizQuestion) this.questions.get(this.currentIndex)).question);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option1View).setText(((QuizQuestion) this.questions.get(this.currentIndex)).optionA);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option2View).setText(((QuizQuestion) this.questions.get(this.currentIndex)).optionB);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option3View).setText(((QuizQuestion) this.questions.get(this.currentIndex)).optionC);
      current = this.binding;
      Intrinsics.checkNotNull(current);
      ((TextView) current.option4View).setText(((QuizQuestion) this.questions.get(this.currentIndex)).optionD);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without arguments the level is not stored here, and any later read of it throws.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.selectedLevelState.setValue(this, selectedLevelProperties[0], arguments.getInt(SELECTED_LEVEL_KEY));
         ((Number) this.selectedLevelState.getValue(this, selectedLevelProperties[0])).intValue();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // The interstitial and rewarded ads start loading before the layout is inflated.
      BibleUtils.loadInterstitialAd(context);
      Context rewardedContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(rewardedContext, "requireContext(...)");
      BibleUtils.loadRewardedAd(rewardedContext);
      View view = inflater.inflate(2131492923, container, false);
      // id of the first required child view that is missing
      int missingId = 2131296366;
      // Each required child is checked in turn, with missingId set before its lookup, so the first
      // absent one is named in the exception. The ad view is required but not kept in the binding.
      if ((AdView) ViewBindings.findChildViewById(view, 2131296366) != null) {
         missingId = 2131296415;
         Button button = (Button) ViewBindings.findChildViewById(view, 2131296415);
         if (button != null) {
            missingId = 2131296751;
            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296751);
            if (bar != null) {
               missingId = 2131296901;
               TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296901);
               if (firstText != null) {
                  missingId = 2131296902;
                  TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131296902);
                  if (secondText != null) {
                     missingId = 2131296903;
                     TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131296903);
                     if (thirdText != null) {
                        missingId = 2131296904;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131296904);
                        if (fourthText != null) {
                           missingId = 2131296905;
                           TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131296905);
                           if (fifthText != null) {
                              missingId = 2131296906;
                              TextView sixthText = (TextView) ViewBindings.findChildViewById(view, 2131296906);
                              if (sixthText != null) {
                                 ConstraintLayout root = (ConstraintLayout) view;
                                 // The binding keeps the root, the button, the progress bar and
                                 // the six text views, and onViewCreated and the helpers reach all
                                 // of them through it.
                                 this.binding = new QuizBinding(root, button, bar, firstText, secondText,
                                         thirdText, fourthText, fifthText, sixthText);
                                 Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; the id becomes its resource name for the
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // onCreateView already required this id, so the banner is found here.
      View adViewById = view.findViewById(2131296366);
      Intrinsics.checkNotNullExpressionValue(adViewById, "findViewById(...)");
      this.adView = (AdView) adViewById;
      AdRequest request = new AdRequest.Builder().build();
      Intrinsics.checkNotNullExpressionValue(request, "build(...)");
      BaseAdView currentAdView = this.adView;
      if (currentAdView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdView");
         throw null;
      }

      currentAdView.loadAd(request);
      // Shows progress before any question is drawn; on a new instance the field is 0, which gives
      // "0%".
      this.updateProgress();
      // Stays 0 unless the question array is read, so an unreadable or malformed asset leads to
      // the no-questions branch below.
      int parsedCount = 0;

      try {
         String json = this.loadQuestions();
         JSONObject root = new JSONObject(json);
         // Questions come from the array stored under the QuizConstants.QUESTION_SET key, and each
         // QuizQuestion is tagged with that same key.
         JSONArray questionArray = root.getJSONArray(QuizConstants.QUESTION_SET);
         // Taken from the array length before any item is parsed, and used below as the size of
         // the draw range.
         parsedCount = questionArray.length();
         int index = 0;

         for (int length = questionArray.length(); index < length; ++index) {
            JSONObject item = questionArray.getJSONObject(index);
            item.getInt("ques_id");
            String questionText = item.getString("question");
            Intrinsics.checkNotNullExpressionValue(questionText, "getString(...)");
            String option1 = item.getString("option1");
            Intrinsics.checkNotNullExpressionValue(option1, "getString(...)");
            String option2 = item.getString("option2");
            Intrinsics.checkNotNullExpressionValue(option2, "getString(...)");
            String option3 = item.getString("option3");
            Intrinsics.checkNotNullExpressionValue(option3, "getString(...)");
            String option4 = item.getString("option4");
            Intrinsics.checkNotNullExpressionValue(option4, "getString(...)");
            // The answer field becomes correctOption, the number highlightAnswers compares with
            // selectedAnswer.
            QuizQuestion question = new QuizQuestion(questionText, option1, option2, option3, option4, item.getInt("answer"), QuizConstants.QUESTION_SET);
            this.questions.add(question);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      int totalQuestions = parsedCount;
      // A round has ten questions, so the loop below draws until the set holds ten distinct
      // indices.
      int questionCount = 10;
      if (totalQuestions > 0) {
         // A draw that repeats an earlier index leaves the set size unchanged, so the loop keeps
         // drawing; with 25 questions each draw falls in 0..24.
         while (this.usedIndices.size() != questionCount) {
            IntRange range;
            if (totalQuestions <= Integer.MIN_VALUE) {
               range = IntRange.Companion.getEMPTY();
            } else {
               range = new IntRange(0, totalQuestions - 1);
            }

            SerializableRandom randomSource = RandomSource.Default;
            Intrinsics.checkNotNullParameter(range, "<this>");
            Intrinsics.checkNotNullParameter(randomSource, "random");
            int picked;
            try {
               // nextInt on an IntRange returns a value in the inclusive range, and the
               // IllegalArgumentException it raises for an empty range is rethrown as
               // NoSuchElementException.
               picked = randomSource.nextInt(range);
            } catch (IllegalArgumentException e) {
               throw new NoSuchElementException(e.getMessage());
            }
            this.usedIndices.add(picked);
         }
      } else {
         // With nothing parsed, the user sees a short toast, and no question is shown and no
         // listener is attached.
         Log.e("QuestionFragment", "No questions available in JSON");
         Toast.makeText(this.requireContext(), "No questions available", Toast.LENGTH_SHORT).show();
         return;
      }

      // The same iterator is later handed to QuestionNextListener, so after the first next() here
      // the listener continues with the second drawn index.
      Iterator iterator = this.usedIndices.iterator();
      Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
      Object first = iterator.next();
      Intrinsics.checkNotNullExpressionValue(first, "next(...)");
      // The first index the set yields becomes the question on screen.
      this.currentIndex = ((Number) first).intValue();
      this.showQuestion();
      QuizBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      QuestionNextListener nextListener = new QuestionNextListener(current, this, iterator, view);
      ((Button) current.nextButton).setOnClickListener(nextListener);
      // Each option view gets its own AnswerClickListener, told apart by its last argument, 0 to
      // 3.
      AnswerClickListener firstListener = new AnswerClickListener(this, current, 0);
      ((TextView) current.option1View).setOnClickListener(firstListener);
      AnswerClickListener secondListener = new AnswerClickListener(this, current, 1);
      ((TextView) current.option2View).setOnClickListener(secondListener);
      AnswerClickListener thirdListener = new AnswerClickListener(this, current, 2);
      ((TextView) current.option3View).setOnClickListener(thirdListener);
      AnswerClickListener fourthListener = new AnswerClickListener(this, current, 3);
      ((TextView) current.option4View).setOnClickListener(fourthListener);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The banner goes with the view it belongs to, and the field lets go of it.
      this.adView.destroy();
      this.adView = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Coming back to the fragment clears the click count and the chosen option, leaving
      // selectedAnswer at 0, which matches no option.
      this.clickCount = 0;
      this.selectedAnswer = 0;
   }

   static {
      // Property reference passed as the KProperty argument of the level delegate's getValue and
      // setValue.
      PropertyReference1Impl reference = new PropertyReference1Impl(QuestionFragment.class, "SelectedLevel", "getSelectedLevel()I", 0);
      selectedLevelProperties = new KProperty[]{reference};
      // Argument key a caller must use for the level so that onCreate can read it.
      SELECTED_LEVEL_KEY = "SelectedLevel";
   }
}
