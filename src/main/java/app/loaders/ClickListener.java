/*
 * Click handler for two welcome-screen buttons, where the index set at construction picks which
 * string resource becomes the testament argument. A click first shows an interstitial ad through
 * BibleUtils. It then wraps the string in an ActionWelcomeToBooks and navigates from the owning
 * fragment. If navigate throws IllegalArgumentException, the error is logged and shown as a short
 * toast, and the app does not crash.
 */
package app.loaders;

import androidx.navigation.fragment.NavHostFragment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obtarel.hausabible.WelcomeFragment;

import app.bible.ui.BibleUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment owner;

    public ClickListener(Fragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Indexes other than 0 and 1 match no case, so the click does nothing.
        switch (this.index) {
            case 0: {
                // The owner is cast to WelcomeFragment; built with any other fragment, a click
                // throws ClassCastException.
                Fragment fragment = (WelcomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the ad step runs only while an activity exists.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                BibleUtils.showInterstitialAd(requireActivity);
                // Index 0 and index 1 read different string resources; the text is passed
                // unchanged as the testament.
                String string = fragment.getString(2131951862);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActionWelcomeToBooks action = new ActionWelcomeToBooks(string);
                NavDirections navDirections = action;
                try {
                    // navigate throws IllegalArgumentException when the action id cannot be
                    // resolved from the current destination; the catch turns that into a log line
                    // and a toast.
                    NavHostFragment.findNavController(fragment).navigate(navDirections);
                } catch (IllegalArgumentException e) {
                    Log.e("WelcomeFragment", "Navigation error", e);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), "An error occurred", 0).show();
                }
                return;
            }
            case 1: {
                Fragment fragment = (WelcomeFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                BibleUtils.showInterstitialAd(requireActivity);
                // Same flow as index 0, but with the other testament string resource.
                String string = fragment.getString(2131951880);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActionWelcomeToBooks action = new ActionWelcomeToBooks(string);
                NavDirections navDirections = action;
                try {
                    NavHostFragment.findNavController(fragment).navigate(navDirections);
                } catch (IllegalArgumentException e) {
                    Log.e("WelcomeFragment", "Navigation error", e);
                    Toast.makeText(fragment.requireContext(), "An error occurred", 0).show();
                }
                return;
            }
        }
    }
}
