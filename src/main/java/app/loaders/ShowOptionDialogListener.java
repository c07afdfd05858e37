/*
 * Applies the language choice picked in the settings dialog. The index given at construction
 * selects the mode. The mode is written to BibleUtils.showOption, saved under "showOption" in the
 * preferences and shown on the settings language toggle. The pressed button and its which value
 * are ignored; each button gets its own listener with its own index.
 */
package app.loaders;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.obtarel.hausabible.SettingsFragment;

import java.util.Objects;

import databinding.SettingsBinding;
import app.bible.ui.BibleUtils;

/**
 * Stores the chosen show option: 3 for Hausa and English, 1 for Hausa only, 2 for English only.
 */
public final class ShowOptionDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final SharedPreferences preferences;
    public final SettingsFragment fragment;

    public ShowOptionDialogListener(
            int index,
            SharedPreferences sharedPref,
            SettingsFragment fragment
    ) {
        this.index = index;
        this.fragment = fragment;
        this.preferences = sharedPref;
    }

    /**
     * The two-argument form fixes the index at 0, which selects the Hausa and English mode.
     */
    public ShowOptionDialogListener(
            SettingsFragment fragment,
            SharedPreferences sharedPref
    ) {
        index = 0;
        this.fragment = fragment;
        this.preferences = sharedPref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 1 selects Hausa only; 2 and any index other than 0 or 1 fall to English only.
        switch (index) {
            case 0 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.showOption = 3;
                SettingsBinding binding = fragment.binding;
                // Throws NullPointerException if the settings binding is null. By then showOption
                // has already changed but the preference is not yet saved; the other two branches
                // save the preference first.
                Objects.requireNonNull(binding);
                binding.languageToggle.setText("Show: Hausa and English");
                sharedPref.edit().putInt("showOption", 3).apply();
            }

            case 1 -> {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.fragment;
                BibleUtils.showOption = 1;
                sharedPref.edit().putInt("showOption", 1).apply();
                SettingsBinding binding = fragment.binding;
                Objects.requireNonNull(binding);
                binding.languageToggle.setText("Show: Hausa only");
            }

            default -> {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.fragment;
                BibleUtils.showOption = 2;
                sharedPref.edit().putInt("showOption", 2).apply();
                SettingsBinding binding = fragment.binding;
                Objects.requireNonNull(binding);
                binding.languageToggle.setText("Show: English only");
            }
        }
    }
}
