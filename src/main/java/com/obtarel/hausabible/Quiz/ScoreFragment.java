/*
 * Shows the result of a ten-question round: correct, unattempted and wrong counts and a score bar.
 * Around them are a banner ad, a rewarded interstitial request, a result sound and an optional
 * rate-the-app dialog. onCreate reads the score and the unattempted count from the arguments into
 * notNull delegates, which every later read depends on. onCreateView loads the ads, inflates the
 * layout and checks its required children, and onViewCreated fills the views and wires the
 * buttons. onDestroyView destroys the banner.
 */
package com.obtarel.hausabible.Quiz;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import app.loaders.DialogClickListener;
import app.loaders.DispatchingClickListener;
import app.loaders.ViewModelStoreProvider;

import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import app.quiz.ui.DialogCancelListener;
import app.quiz.ui.RewardAdLoadCallback;
import app.quiz.ui.ScoreActionListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import databinding.FragmentScoreBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.reflect.KProperty;

import androidx.appcompat.app.AlertDialog;

import app.bible.ui.BibleUtils;

import viewmodel.ChapterViewModel;

public final class ScoreFragment extends Fragment {
   public FragmentScoreBinding binding;
   /**
    * Score delegate, read through scoreProperties[0]; reading it before onCreate has stored the
    * argument throws IllegalStateException.
    */
   public final ReadWriteProperty playerScoreState = Delegates.INSTANCE.notNull();
   /**
    * Unattempted-count delegate, read through scoreProperties[1], with the same rule as the score.
    */
   public final ReadWriteProperty unattemptedState = Delegates.INSTANCE.notNull();
   /**
    * A VIEW intent on the URI parsed in the constructor.
    */
   public final Intent shareIntent;
   public AdView adView;
   /**
    * The rewarded ad now held; while it is non-null, loadRewardedAd sends no new request.
    */
   public RewardedInterstitialAd rewardedAd;
   public final String adUnitId = "YOUR_REWARDED_AD_UNIT_ID";
   public final Lazy viewModel$delegate;
   /** The same lazy view model, under the name ScoreActionListener reads. */
   public final Lazy viewModel;
   public static final String PLAYER_SCORE_KEY;
   public static final String UNATTEMPTED_KEY;
   public static final KProperty[] scoreProperties;

   public ScoreFragment() {
      super();
      Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.hausabible");
      Intrinsics.checkNotNullExpressionValue(storeUri, "parse(...)");
      this.shareIntent = new Intent("android.intent.action.VIEW", storeUri);
      Function0 ownerProd = new SwitchingInitializer(this, 10);
      // The lazy resolves the view model on its first getValue, using the three producers given
      // here, not when the fragment is built.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 16), new ViewModelStoreProvider(this, 17), ownerProd);
      this.viewModel = this.viewModel$delegate;
   }

   /**
    * Reads the score delegate, so it throws if onCreate found no arguments.
    */
   public final int getPlayerScore() {
      KProperty property = scoreProperties[0];
      return ((Number) this.playerScoreState.getValue(this, property)).intValue();
   }

   /** The score, as ScoreActionListener reads it. */
   public final int getPlayerScore2() {
      return this.getPlayerScore();
   }

   /**
    * Requests a rewarded interstitial only when none is held and the fragment has a context;
    * RewardAdLoadCallback receives the outcome of the load.
    */
   public final void loadRewardedAd(FragmentActivity activity) {
      if (this.rewardedAd == null) {
         AdRequest adRequest = new AdRequest.Builder().build();
         Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
         Context context = this.getContext();
         if (context != null) {
            RewardAdLoadCallback adListener = new RewardAdLoadCallback(this);
            RewardedInterstitialAd.load(context, this.adUnitId, adRequest, adListener);
         }
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Both values come from the arguments under PLAYER_SCORE_KEY and UNATTEMPTED_KEY, and with
      // no arguments both delegates stay unset.
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.playerScoreState.setValue(this, scoreProperties[0], arguments.getInt(PLAYER_SCORE_KEY));
         this.unattemptedState.setValue(this, scoreProperties[1], arguments.getInt(UNATTEMPTED_KEY));
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      BibleUtils.loadInterstitialAd(context);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      // Also called from onViewCreated; loadRewardedAd skips the request once an ad is held.
      this.loadRewardedAd(activity);
      View view = inflater.inflate(2131492924, container, false);
      // id of the first required child view that is missing
      int missingId = 2131296366;
      // Required children are checked in order, with missingId naming the one being looked up. The
      // ad view, the card and the first image are required even though the binding keeps none of
      // the three.
      if ((AdView) ViewBindings.findChildViewById(view, 2131296366) != null) {
         missingId = 2131296414;
         Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296414);
         if (firstButton != null) {
            missingId = 2131296416;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296416);
            if (secondButton != null) {
               missingId = 2131296485;
               if ((CardView) ViewBindings.findChildViewById(view, 2131296485) != null) {
                  missingId = 2131296579;
                  if ((ImageView) ViewBindings.findChildViewById(view, 2131296579) != null) {
                     missingId = 2131296591;
                     ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131296591);
                     if (iconView != null) {
                        missingId = 2131296752;
                        ProgressBar scoreBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296752);
                        if (scoreBar != null) {
                           missingId = 2131296899;
                           TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131296899);
                           if (firstLabel != null) {
                              missingId = 2131296900;
                              TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131296900);
                              if (secondLabel != null) {
                                 missingId = 2131296907;
                                 TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, 2131296907);
                                 if (thirdLabel != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new FragmentScoreBinding(root, firstButton, secondButton, iconView,
                                            scoreBar, firstLabel, secondLabel, thirdLabel);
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
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      this.loadRewardedAd(activity);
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
      Context context;
      int soundId;
      // A score of 7 or less plays one sound, and 8 or more plays the other.
      if (this.getPlayerScore() <= 7) {
         context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         soundId = 2131886084;
      } else {
         context = this.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
         soundId = 2131886080;
      }

      BibleUtils.playSound(soundId, context);
      SharedPreferences preferences = this.requireActivity().getSharedPreferences("com.example.goodnewbible", 0);
      Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
      // The dialog appears while rateApp is true, which is also the value when the key is absent.
      // It cannot be dismissed by back or an outside touch, only by its buttons, and the positive
      // button's listener is handed the preferences.
      if (preferences.getBoolean("rateApp", true)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
         builder.setTitle(2131951894);
         builder.setMessage(2131951895);
         builder.setPositiveButton(2131951879, new DialogClickListener(3, this, preferences));
         builder.setNegativeButton(2131951898, new DialogCancelListener(1));
         Dialog dialog = builder.create();
         dialog.setCancelable(false);
         dialog.show();
      }

      FragmentScoreBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      String scoreText = String.valueOf(this.getPlayerScore());
      currentBinding.tvCorrect.setText(scoreText);
      KProperty[] properties = ScoreFragment.scoreProperties;
      KProperty unattemptedProperty = properties[1];
      ReadWriteProperty unattempted = this.unattemptedState;
      String unattemptedText = String.valueOf(((Number) unattempted.getValue(this, unattemptedProperty)).intValue());
      ((TextView) currentBinding.tvUnattempted).setText(unattemptedText);
      // Wrong answers are what remains of the ten questions: a score of 7 with 1 unattempted gives
      // 10 - 7 - 1 = 2.
      String wrongText = String.valueOf(10 - this.getPlayerScore() - ((Number) unattempted.getValue(this, properties[1])).intValue());
      ((TextView) currentBinding.tvIncorrect).setText(wrongText);
      // Each correct answer is worth 10 on the bar, so a score of 7 sets it to 70.
      int progressValue = this.getPlayerScore() * 10;
      ((ProgressBar) currentBinding.scoreProgressBar).setProgress(progressValue);
      // The two buttons share ScoreActionListener, told apart by its second argument; the reset
      // image uses a DispatchingClickListener given the binding.
      ScoreActionListener firstListener = new ScoreActionListener(this, 0);
      ((Button) currentBinding.btnToLevels).setOnClickListener(firstListener);
      ScoreActionListener secondListener = new ScoreActionListener(this, 1);
      ((Button) currentBinding.btnNextLevel).setOnClickListener(secondListener);
      DispatchingClickListener imageListener = new DispatchingClickListener(1, this, currentBinding);
      ((ImageView) currentBinding.resetImage).setOnClickListener(imageListener);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The banner goes with the view it belongs to, and the field lets go of it.
      this.adView.destroy();
      this.adView = null;
   }

   static {
      // Property references for playerScore and unattemptedQuestions, passed as the KProperty
      // argument to the two delegates; index 0 is the score and index 1 the unattempted count.
      PropertyReference1Impl scoreReference = new PropertyReference1Impl(ScoreFragment.class, "playerScore", "getPlayerScore()I", 0);
      scoreProperties = new KProperty[]{scoreReference, new PropertyReference1Impl(ScoreFragment.class, "unattemptedQuestions", "getUnattemptedQuestions()I", 0)};
      // Argument keys a caller must set so that onCreate can fill both delegates.
      PLAYER_SCORE_KEY = "playerScore";
      UNATTEMPTED_KEY = "unattemptedQuestions";
   }
}
