/*
 * Confirm-button handler shared by several dialogs, where the index decides how the untyped owner
 * and payload are cast and what happens. Index 0 deletes a bookmark through ChapterViewModel,
 * shows an ad and confirms with a toast. Index 1 saves a search result as a favourite stamped with
 * today's date. Index 2 navigates away from the score screen. Any other index writes false to the
 * rateApp preference and starts the score fragment's share intent. If the objects passed in do not
 * match what the index expects, the click fails with ClassCastException.
 */
package app.loaders;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import databinding.FragmentScoreBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.obtarel.hausabible.BookmarkFragment;
import com.obtarel.hausabible.Quiz.ScoreFragment;
import com.obtarel.hausabible.SearchFragment;

import java.time.LocalDate;

import app.bible.ui.BibleUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ActionOnlyNavDirections;
import viewmodel.ChapterViewModel;
import app.viewmodel.DeleteBookmarkBlock;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object payload;

    /**
     * The roles are not fixed by index: index 2 takes the score binding as owner and ScoreFragment
     * as payload, while the other indexes take their fragment as owner.
     */
    public DialogClickListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.owner;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                BookmarkEntry bookmarkEntry = (BookmarkEntry) this.payload;
                Intrinsics.checkNotNullParameter(bookmarkEntry, "$it");
                ChapterViewModel bookmarkViewModel = (ChapterViewModel) bookmarkFragment.viewModel.getValue();
                // The delete is launched in the view model's scope and not awaited, so the ad and
                // toast below run before the deletion has necessarily finished.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bookmarkViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteBookmarkBlock(bookmarkViewModel, bookmarkEntry, null));
                FragmentActivity requireActivity = bookmarkFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                BibleUtils.showInterstitialAd(requireActivity);
                Toast.makeText(bookmarkFragment.getContext(), "Deleted from favourites", 1).show();
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.owner;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                BibleVerse holyBible = (BibleVerse) this.payload;
                Intrinsics.checkNotNullParameter(holyBible, "$it");
                ChapterViewModel viewModel = searchFragment.getViewModel();
                // The favourite stores the Hausa book name looked up from the verse's book number,
                // not the number itself.
                String hausaBookName = BibleUtils.getHausaBookName(holyBible.bookNumber);
                // LocalDate.toString gives ISO yyyy-MM-dd text, which becomes the favourite's date
                // field.
                String string2 = LocalDate.now().toString();
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                viewModel.addFavourite(holyBible.chapter, holyBible.verseNumber, hausaBookName, holyBible.verse, string2);
                // The toast text is a string resource id, and duration 0 is short.
                Toast.makeText(searchFragment.getContext(), 2131951649, 0).show();
                return;
            case 2:
                // The binding is only null-checked here; the navigation uses the fragment from
                // payload.
                Intrinsics.checkNotNullParameter((FragmentScoreBinding) this.owner, "$this_apply");
                ScoreFragment scoreFragment = (ScoreFragment) this.payload;
                Intrinsics.checkNotNullParameter(scoreFragment, "this$0");
                // An ActionOnlyNavDirections carries just the fixed action id and an empty
                // argument Bundle.
                ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(2131296342);
                NavHostFragment.findNavController(scoreFragment).navigate(navAction);
                return;
            default:
                ScoreFragment scoreFragment2 = (ScoreFragment) this.owner;
                Intrinsics.checkNotNullParameter(scoreFragment2, "this$0");
                SharedPreferences sharedPreferences = (SharedPreferences) this.payload;
                Intrinsics.checkNotNullParameter(sharedPreferences, "$sharedPref");
                // SharedPreferences.apply updates memory at once and writes to disk in the
                // background, so the flag is set before the share activity starts.
                sharedPreferences.edit().putBoolean("rateApp", false).apply();
                Context context2 = scoreFragment2.getContext();
                // With no context the share intent is skipped and nothing is reported, but the
                // preference write above has already happened.
                if (context2 != null) {
                    context2.startActivity(scoreFragment2.shareIntent);
                    return;
                }
                return;
        }
    }
}
