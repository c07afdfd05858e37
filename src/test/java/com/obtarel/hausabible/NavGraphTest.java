package com.obtarel.hausabible;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Every destination of the navigation graph opens from Welcome with the arguments the code passes. */
@RunWith(RobolectricTestRunner.class)
public class NavGraphTest {
    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void eachDestinationInflatesWithItsArguments() {
        for (String raw : new String[] {"applause", "try_again"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.obtarel.hausabible/"
                    + getIdentifier(raw)), new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_id);
        NavController nav = host.getNavController();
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
            Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertNotNull(screen.getView());
        }
    }

    private static int getIdentifier(String raw) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getIdentifier(raw, "raw", "com.obtarel.hausabible");
    }
}
