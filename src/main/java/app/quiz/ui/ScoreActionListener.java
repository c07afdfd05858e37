/*
 * Handles the two buttons of the score screen, chosen by which. With 0 it returns to the quiz
 * category screen. With any other value it checks the player's score: 7 or less only shows a hint
 * toast and stays put. Above 7 it shows the rewarded interstitial ad if one was loaded, moves the
 * chapter view model one step up a fixed level ladder and navigates to the topic screen.
 */
package app.quiz.ui;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ads.RewardListener;

import app.bible.ui.BibleUtils;

import com.obtarel.hausabible.Quiz.ScoreFragment;
import com.obtarel.hausabible.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import level.LevelState;

import androidx.navigation.ActionOnlyNavDirections;

import viewmodel.ChapterViewModel;

public final class ScoreActionListener implements View.OnClickListener {


    public final ScoreFragment fragment;
    /**
     * 0 selects the category-return branch, and every other value selects the score and level
     * branch.
     */
    public final int which;

    public ScoreActionListener(ScoreFragment scoreFragment, int which) {
        this.which = which;
        this.fragment = scoreFragment;
    }


    @Override
    public final void onClick(View it) {
        switch (which) {
            case 0: {
                ScoreFragment scoreFragment = this.fragment;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_scoreFragment_to_quizCategoryFragment);
                NavHostFragment.findNavController(scoreFragment).navigate(directions);
                break;
            }
            default: {
                ScoreFragment scoreFragment2 = this.fragment;

                //check for user's score and handle reward ad
                if (scoreFragment2.getPlayerScore2() <= 7) {
                    Toast.makeText(scoreFragment2.getContext(), R.string.hinted_user, Toast.LENGTH_SHORT).show();
                } else {
                    FragmentActivity requireActivity = scoreFragment2.requireActivity();
                    RewardedInterstitialAd mRewardedInterstitialAd = scoreFragment2.rewardedAd;
                    // rewardedAd is null until RewardAdLoadCallback stores a loaded ad, and
                    // becomes null again after a failed load. Without an ad, only a log line is
                    // written, and the level still advances.
                    if (mRewardedInterstitialAd == null) {
                        InterstitialAd interstitialAd = BibleUtils.interstitialAd;
                        Log.d("WelcomeFragment", "The reward Intersitial AD was'nt ready yet");
                    } else {

                        // The content callback, which gets the fragment and the activity, is
                        // attached before show so that it receives the ad's full-screen events.
                        mRewardedInterstitialAd.setFullScreenContentCallback(new RewardAdContentCallback(scoreFragment2, requireActivity));

                        RewardedInterstitialAd mRewardedInterstitialAd2 = scoreFragment2.rewardedAd;
                        if (mRewardedInterstitialAd2 != null) {
                            mRewardedInterstitialAd2.show(requireActivity, new RewardListener(2));
                        }

                    }

                    //navigate to next level
                    ChapterViewModel vm = (ChapterViewModel) scoreFragment2.viewModel.getValue();
                    String key = LevelState.currentLevel;
                    String value = "";
                    // Each level maps to the next one on the ladder, for example Pro to Genius.
                    // currentLevel must be non-null, because switching on a null String throws
                    // NullPointerException. An unknown name leaves value as the empty string.
                    switch (key) {
                        case "Rookie":
                            value = "Enthusiast";
                            break;

                        case "Enthusiast":
                            value = "Intermediate";
                            break;

                        case "Intermediate":
                            value = "Pro";
                            break;

                        case "Pro":
                            value = "Genius";
                            break;

                        case "Genius":
                            value = "Expert";
                            break;

                        case "Expert":
                            value = "Master";
                            break;
                        case "Master": {
                            value = "Grand master";
                        }
                            break;
                        case "Grand master": {
                            value = "Legend";
                        }
                            break;
                        case "Legend": {
                            value = "Out of this world";
                        }
                            break;
                        // The top level has no successor, so value stays empty and a toast tells
                        // the player.
                        case "Out of this world": {
                            value = "";
                            Toast.makeText(scoreFragment2.getContext(), "This is the last level so far. congrats", Toast.LENGTH_LONG).show();
                        }
                            break;
                    }

                    vm.setLevel(value);
                    Bundle bundle = new Bundle();
                    // Navigation happens in the same click, right after show returns, with an
                    // empty argument bundle.
                    NavController navController = NavHostFragment.findNavController(scoreFragment2);
                    navController.navigate(R.id.action_scoreFragment_to_topicFragment, bundle);

                }
            }
        }

    }

}
