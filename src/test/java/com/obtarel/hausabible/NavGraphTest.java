package com.obtarel.hausabible;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every destination of the navigation graph opens from Welcome with the arguments the code passes. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {
    @After
    public void closeDatabase() {
        RunningApp.closeDatabase();
    }

    @Test
    public void eachDestinationInflatesWithItsArguments() {
        RunningApp.knowSounds(R.raw.applause, R.raw.try_again);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = RunningApp.nav(activity);
        Bundle book = new Bundle();
        book.putInt("bookName", 43);
        book.putInt("chapter", 3);
        book.putString("realName", "Yahaya");
        Bundle testament = new Bundle();
        testament.putString("testament", activity.getString(R.string.new_testament));
        Bundle query = new Bundle();
        query.putString("query", "duniya");
        Bundle level = new Bundle();
        level.putInt("SelectedLevel", 1);
        Bundle score = new Bundle();
        score.putInt("playerScore", 6);
        score.putInt("unattemptedQuestions", 1);
        Object[][] destinations = {
            {R.id.booksFragment, testament}, {R.id.allBooksFragment, null}, {R.id.chaptersFragment, book},
            {R.id.versesFragment, book}, {R.id.searchFragment, null}, {R.id.searchResultsFragment, query},
            {R.id.favoritesFragment, null}, {R.id.settingsFragment, null}, {R.id.aboutFragment, null},
            {R.id.levelChooserFragment, null}, {R.id.questionFragment, level}, {R.id.scoreFragment, score},
        };
        for (Object[] destination : destinations) {
            nav.popBackStack(R.id.welcomeFragment, false);
            nav.navigate((Integer) destination[0], (Bundle) destination[1]);
            shadowOf(getMainLooper()).idle();
            assertEquals((int) (Integer) destination[0], nav.getCurrentDestination().getId());
            Fragment screen = RunningApp.screen(activity);
            assertNotNull(screen.getView());
        }
    }
}
