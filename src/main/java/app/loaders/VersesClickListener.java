/*
 * Handles the buttons of the verses screen. Indices 0 and 1 show an interstitial ad and reload the
 * verses destination through its self action. Index 2 shows an ad and moves to the copy screen.
 * Any other index reads the shared BibleUtils verses aloud with the fragment's text-to-speech
 * engine.
 */
package app.loaders;

import androidx.navigation.fragment.NavHostFragment;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obtarel.hausabible.R;
import com.obtarel.hausabible.VersesFragment;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;

import app.bible.ui.BibleUtils;

public final class VersesClickListener implements View.OnClickListener {
    public final int index;
    public final VersesFragment fragment;

    public VersesClickListener(VersesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VersesFragment fragment = this.fragment;
        switch (index) {
            case 0 -> {
                FragmentActivity activity = fragment.requireActivity();
                // The ad call comes before navigation, and requireActivity throws if the fragment
                // is no longer attached.
                BibleUtils.showInterstitialAd(activity);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_verses_fragment_self, null);
            }

            case 1 -> {
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_verses_fragment_self, null);
            }

            case 2 -> {
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_verses_fragment_to_copy_fragment, null);
            }

            default -> {
                // Reads all verses aloud, joined by spaces.
                String versesText = CollectionsKt.joinToString(BibleUtils.verses, " ", "", "", -1, "...", null);
                // A limit of -1 joins every verse without truncation, so the "..." marker is never
                // added. An empty verse list gives an empty string, and nothing is spoken.
                if (versesText.length() > 0) {
                    TextToSpeech tts = fragment.tts;
                    if (tts == null) {
                        throw new UninitializedPropertyAccessException(
                                "lateinit property tts has not been initialized");
                    }
                    // QUEUE_FLUSH drops any speech still playing, so a second tap restarts from
                    // the first verse.
                    tts.speak(versesText, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        }
    }
}
