package com.obtarel.hausabible;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the app's Robolectric tests share: its navigation host, the shared database, its sounds. */
final class RunningApp {
    private RunningApp() {
    }

    /** Room and coroutines run on real threads: pumps the main looper until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 20 ms looper time and 10 ms real sleep give about 6 s of looper time and
        // at least 3 s of wall time before failing.
        for (int i = 0; i < 300; i++) {
            // idleFor moves the looper clock so delayed posts run. The sleep gives the background
            // threads real time.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_id);
    }

    static NavController nav(MainActivity activity) {
        return host(activity).getNavController();
    }

    /** The fragment of the current destination. */
    static Fragment screen(MainActivity activity) {
        // The nav host makes the current destination's fragment the primary navigation fragment.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The process-wide database is closed after each test, so the next one opens it afresh. */
    static void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            // Nulling the static field lets the next test build a new instance; closing alone
            // would leave the closed one in place.
            AppDatabase.instance = null;
        }
    }

    /** MediaPlayer.create(context, raw id) under Robolectric needs to know each raw sound. */
    static void knowSounds(int... raws) {
        for (int raw : raws) {
            // The URI must match what MediaPlayer.create builds for a raw id under this package.
            // Each sound is 100 ms long with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.obtarel.hausabible/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }
}
