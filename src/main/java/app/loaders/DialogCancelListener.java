/*
 * Handles the cancel button for confirmation dialogs on two screens: index 0 belongs to
 * BookmarkFragment and every other index to SearchFragment. In both cases it only shows a long
 * toast, and it changes no data.
 */
package app.loaders;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obtarel.hausabible.BookmarkFragment;
import com.obtarel.hausabible.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public DialogCancelListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.index) {
            case 0:
                // Index 0 requires the stored fragment to be a BookmarkFragment, or the cast
                // throws ClassCastException.
                Fragment bookmarkFragment = (BookmarkFragment) this.fragment;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(bookmarkFragment.getContext(), "Cancled", 1).show();
                return;
            // Every index other than 0 lands here, so the stored fragment has to be a
            // SearchFragment.
            default:
                Fragment searchFragment = (SearchFragment) this.fragment;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Toast.makeText(searchFragment.getContext(), "Canceled", 1).show();
                return;
        }
    }
}
