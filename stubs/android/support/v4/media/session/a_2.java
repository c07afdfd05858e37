package android.support.v4.media.session;

import android.app.Activity;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.obtarel.hausabible.R;

import kotlin.ranges.IntRange;
import navigation.NavContext;
import util.random.RandomSource;

/**
 * Library helpers that the release build merged under this one name: a view's navigation
 * controller (Navigation.findNavController), Room's query (DBUtil.query), a random pick from a
 * range (kotlin.random's nextInt(range), over the app's copy of kotlin.random) and the activity
 * theme the app stored under "Theme".
 */
public final class a_2 {
    private a_2() {
    }

    public static NavContext i(View view) {
        return new NavContext(Navigation.findNavController(view));
    }

    public static Cursor p(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static int n(RandomSource random, IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        if (range.getLast() < Integer.MAX_VALUE) {
            return random.nextInt2(range.getFirst(), range.getLast() + 1);
        }
        if (range.getFirst() > Integer.MIN_VALUE) {
            return random.nextInt2(range.getFirst() - 1, range.getLast()) + 1;
        }
        return random.nextInt3();
    }

    /**
     * Applies a stored theme choice (0 or 1) or a theme style resource to the activity, and the
     * theme's window background to its already built window.
     */
    public static void o(Activity activity, int theme) {
        if (theme == 0) {
            activity.setTheme(R.style.Theme_HausaBible_Dark);
        } else if (theme == 1) {
            activity.setTheme(R.style.Theme_HausaBible_Light);
        } else {
            activity.setTheme(theme);
        }
        TypedArray window = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        activity.getWindow().setBackgroundDrawable(window.getDrawable(0));
        window.recycle();
    }
}
