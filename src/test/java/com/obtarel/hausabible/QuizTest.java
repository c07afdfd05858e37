/*
 * Drives the quiz through the running MainActivity: it opens the level list from Welcome's menu,
 * clicks a level row and answers questions by clicking option views. It then checks the score
 * screen and what its Next Level button does. Every MediaPlayer that Robolectric creates is
 * recorded through a create listener, so the sounds played can be checked in order of creation.
 * Room and coroutines run on real threads, so each screen change is awaited with
 * RunningApp.waitFor rather than assumed. The shared database is closed after each test.
 */
package com.obtarel.hausabible;

import static android.os.Looper.getMainLooper;
import static com.obtarel.hausabible.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.ui.QuizQuestion;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.obtarel.hausabible.Quiz.QuestionFragment;
import com.obtarel.hausabible.Quiz.ScoreFragment;
import com.obtarel.hausabible.Quiz.Settings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import level.LevelState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The quiz through the running app: level list, a round of questions, the score screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Option views in order A to D; a question's correctOption is 1-based, so option n is
     * OPTIONS[n - 1].
     */
    private static final int[] OPTIONS = {R.id.tvOptionA, R.id.tvOptionB, R.id.tvOptionC, R.id.tvOptionD};
    /**
     * Filled by the create listener in setUp, one entry per player created, oldest first.
     */
    private final List<ShadowMediaPlayer> sounds = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() {
        // MediaPlayer.create with these raw ids fails under Robolectric unless each one is
        // registered first.
        RunningApp.knowSounds(R.raw.correct, R.raw.wrong, R.raw.applause, R.raw.try_again);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    @After
    public void closeDatabase() {
        RunningApp.closeDatabase();
    }

    private NavController nav() {
        return RunningApp.nav(activity);
    }

    private Fragment current() {
        return RunningApp.screen(activity);
    }

    /** Starts the app and opens the level list from Welcome's menu; returns the list. */
    private RecyclerView openLevels() throws InterruptedException {
        // setup() runs the activity through resume; the menu click then navigates from Welcome to
        // the level chooser.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.acura_sa_altana);
        waitFor("level list", () -> nav().getCurrentDestination().getId() == R.id.levelChooserFragment
                && activity.findViewById(R.id.recyclerView) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter must hold all ten levels from the database and lay out at least one row
        // before a row can be clicked.
        waitFor("levels from the database", () -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        return list;
    }

    /** Clicks the level row at position and waits for the question screen. */
    private QuestionFragment startLevel(RecyclerView list, int position) throws InterruptedException {
        // Scrolling alone does not bind the row at once, so the view holder is awaited before the
        // click.
        list.scrollToPosition(position);
        waitFor("level row", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        waitFor("question screen", () -> current() instanceof QuestionFragment && current().getView() != null);
        return (QuestionFragment) current();
    }

    private int rightOption(QuestionFragment quiz) {
        // questions holds the level's loaded questions; currentIndex selects the one now on
        // screen.
        return ((QuizQuestion) quiz.questions.get(quiz.currentIndex)).correctOption;
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /** Answers ten questions, the first `right` of them correctly, pressing Next after each. */
    private ScoreFragment playRound(QuestionFragment quiz, int right) throws InterruptedException {
        HashSet<String> shown = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            // Before answering question i the progress reads i * 10 percent, e.g. "30%" before the
            // fourth question.
            assertEquals(i * 10 + "%", text(R.id.tvProgress).getText().toString());
            shown.add(text(R.id.tvQuestion).getText().toString());
            int answer = rightOption(quiz);
            // answer % 4 + 1 is the next option round the cycle, never the right one: 2 gives 3
            // and 4 gives 1.
            int pick = i < right ? answer : answer % 4 + 1;
            text(OPTIONS[pick - 1]).performClick();
            activity.findViewById(R.id.btnNextQuestion).performClick();
            // Runs the main-looper work that Next posted before the next question's texts are
            // read.
            shadowOf(getMainLooper()).idle();
        }
        // A repeated question text would shrink the set below ten.
        assertEquals("ten distinct questions", 10, shown.size());
        waitFor("score screen", () -> current() instanceof ScoreFragment && current().getView() != null);
        return (ScoreFragment) current();
    }

    /** The raw sound last played (created and started). */
    private int lastSound() {
        ShadowMediaPlayer last = sounds.get(sounds.size() - 1);
        // The newest player must have been started as well as created, or no sound was played.
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
        return last.getSourceResId();
    }

    private int backgroundOf(int option) {
        // Compares the id of the drawable the background was inflated from, not the drawable
        // object.
        return shadowOf(text(OPTIONS[option - 1]).getBackground()).getCreatedFromResId();
    }

    @Test
    public void wholeRoundFromLevelListToScoreThenNextLevel() throws Exception {
        RecyclerView list = openLevels();
        assertEquals("Rookie", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        QuestionFragment quiz = startLevel(list, 0);
        // Clicking row 0 records its label as the current level.
        assertEquals("Rookie", LevelState.currentLevel);
        // Twenty questions are loaded for the level and ten indices among them are picked for the
        // round.
        assertEquals(20, quiz.questions.size());
        assertEquals(10, quiz.usedIndices.size());

        // Set before the round so that the score screen ends up holding a rewarded ad, as checked
        // after the round.
        RewardedInterstitialAd.deliverNextLoad = true;
        // With 8 right out of 10: 8 correct, 2 incorrect, none unattempted, and the progress bar
        // at 80.
        ScoreFragment score = playRound(quiz, 8);
        assertEquals("8", text(R.id.tvCorrect).getText().toString());
        assertEquals("2", text(R.id.tvIncorrect).getText().toString());
        assertEquals("0", text(R.id.tvUnattempted).getText().toString());
        assertEquals(80, ((ProgressBar) activity.findViewById(R.id.scoreProgressBar)).getProgress());
        // More than seven right plays applause; the round with seven plays try_again instead.
        assertEquals(R.raw.applause, lastSound());
        assertTrue(score.rewardedAd != null);

        // above 7: the rewarded ad is shown, the level advances and a new round starts
        activity.findViewById(R.id.btnNextLevel).performClick();
        // The level moves on at once, before the next round's screen appears.
        assertEquals("Enthusiast", LevelState.currentLevel);
        waitFor("next round", () -> current() instanceof QuestionFragment && current().getView() != null);
    }

    @Test
    public void rightAndWrongAnswersAreMarkedCountedAndSounded() throws Exception {
        QuestionFragment quiz = startLevel(openLevels(), 0);
        int right = rightOption(quiz);
        text(OPTIONS[right - 1]).performClick();
        // A right answer marks only its own option; the option after it keeps the default
        // background.
        assertEquals(R.drawable.correct_option, backgroundOf(right));
        assertEquals(R.drawable.default_option, backgroundOf(right % 4 + 1));
        // One click is counted for the question.
        assertEquals(1, quiz.clickCount);
        assertEquals(R.raw.correct, lastSound());
        // OPTIONS[right % 4] is the option after the right one; after an answer the other options
        // no longer take clicks.
        assertFalse(text(OPTIONS[right % 4]).isClickable());

        String before = text(R.id.tvQuestion).getText().toString();
        activity.findViewById(R.id.btnNextQuestion).performClick();
        assertNotEquals(before, text(R.id.tvQuestion).getText().toString());
        // After one Next the progress reads 10%.
        assertEquals("10%", text(R.id.tvProgress).getText().toString());
        right = rightOption(quiz);
        int wrong = right % 4 + 1;
        text(OPTIONS[wrong - 1]).performClick();
        assertEquals(R.drawable.wrong_option, backgroundOf(wrong));
        // A wrong pick is marked wrong and the right option is still shown as correct.
        assertEquals(R.drawable.correct_option, backgroundOf(right));
        assertEquals(1, quiz.clickCount);
        assertEquals(R.raw.wrong, lastSound());

        // each sound's player is released once it has played
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ShadowMediaPlayer sound : sounds) {
            assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        }
    }

    @Test
    public void sevenOrLessStaysWithAToast() throws Exception {
        // Seven right and three wrong, which is not above seven.
        playRound(startLevel(openLevels(), 0), 7);
        assertEquals("7", text(R.id.tvCorrect).getText().toString());
        assertEquals("3", text(R.id.tvIncorrect).getText().toString());
        assertEquals(70, ((ProgressBar) activity.findViewById(R.id.scoreProgressBar)).getProgress());
        assertEquals(R.raw.try_again, lastSound());
        activity.findViewById(R.id.btnNextLevel).performClick();
        // Next Level only shows the hinted_user toast; the level and the destination stay as they
        // were.
        assertEquals(activity.getString(R.string.hinted_user), ShadowToast.getTextOfLatestToast());
        assertEquals("Rookie", LevelState.currentLevel);
        assertEquals(R.id.scoreFragment, nav().getCurrentDestination().getId());

        // back to the level list
        activity.findViewById(R.id.btnToLevels).performClick();
        waitFor("level list", () -> nav().getCurrentDestination().getId() == R.id.levelChooserFragment);
    }

    @Test
    public void lastLevelToasts() throws Exception {
        RecyclerView list = openLevels();
        // Position 9 is the tenth and last row.
        QuestionFragment quiz = startLevel(list, 9);
        assertEquals("Out of this world", LevelState.currentLevel);
        playRound(quiz, 10);
        assertEquals("10", text(R.id.tvCorrect).getText().toString());
        activity.findViewById(R.id.btnNextLevel).performClick();
        // A perfect round on the last level toasts instead of advancing.
        assertEquals("This is the last level so far. congrats", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundOffInSettingsPlaysNothing() throws Exception {
        RecyclerView list = openLevels();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        // The Settings activity is only recorded as started, so it is built here from that intent.
        Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
        CheckBoxPreference sound = (CheckBoxPreference) settings.findPreference("enableSound");
        assertTrue(sound.isChecked());
        sound.setChecked(false);
        // Unchecking the preference writes false to the default shared preferences that the quiz
        // reads.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enableSound", true));

        // The level list opened before Settings is still the one on screen and is clicked
        // directly.
        QuestionFragment quiz = startLevel(list, 0);
        int right = rightOption(quiz);
        text(OPTIONS[right - 1]).performClick();
        assertEquals(1, quiz.clickCount);
        assertEquals(R.drawable.correct_option, backgroundOf(right));
        // The answer is still counted and marked, but no player is created at all.
        assertTrue("no sound played: " + sounds, sounds.isEmpty());
    }
}
