/*
 * Keeps the text size in step with the settings seek bar. Each progress change is shown beside the
 * bar, written to BibleUtils.textSize and saved under "textSize". The two toasts mark the start
 * and end of a drag.
 */
package app.loaders;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.Toast;

import com.obtarel.hausabible.SettingsFragment;

import java.util.Objects;

import databinding.SettingsBinding;
import app.bible.ui.BibleUtils;

public final class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment fragment;
    public final SharedPreferences sharedPref;

    public TextSizeSeekBarListener(
            SettingsFragment fragment,
            SharedPreferences sharedPref
    ) {
        this.fragment = fragment;
        this.sharedPref = sharedPref;
    }

    @Override
    public void onProgressChanged(
            SeekBar seek,
            int progress,
            boolean fromUser
    ) {
        // Runs for programmatic changes too, since fromUser is not checked, so setting the bar's
        // progress from code also saves the size.
        SettingsBinding binding = fragment.binding;
        Objects.requireNonNull(binding);
        // Progress 0 stands for text size 2.
        int progressChanged = progress + 2;
        // For example, progress 14 shows, stores and saves 16.
        binding.textSizeValue.setText(String.valueOf(progressChanged));
        BibleUtils.textSize = progressChanged;
        sharedPref.edit().putInt("textSize", progressChanged).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
        Toast.makeText(fragment.requireContext(), "changing text", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
        Toast.makeText(fragment.requireContext(), "changing text", Toast.LENGTH_SHORT).show();
    }
}
