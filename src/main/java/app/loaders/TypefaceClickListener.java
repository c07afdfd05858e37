/*
 * Applies a button choice from the settings screen, with the index fixed at construction picking
 * the action. Index 0 builds and shows a dialog. Each of its three buttons holds a
 * ShowOptionDialogListener, and a DialogTextSizeListener enlarges its message on show. Indices 1
 * to 17 each set BibleUtils.typefaceNumber to the index, show an interstitial ad, save the number
 * under "typefaceno" and set BibleUtils.typeface. Any other index does the same with number 18.
 * The view passed to onClick is not read.
 */
package app.loaders;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obtarel.hausabible.R;
import com.obtarel.hausabible.SettingsFragment;

import app.bible.ui.BibleUtils;

/**
 * Index 0 opens the language option dialog; every other index selects a typeface.
 */
public final class TypefaceClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is set once, so a given listener always performs the same
     * action.
     */
    public final int index;
    public final SettingsFragment fragment;
    /**
     * Receives the chosen typeface number and is passed on to the dialog listeners in the index 0
     * branch.
     */
    public final SharedPreferences preferences;

    /**
     * Stores the three values as given with no checks, so a null fragment or preferences fails
     * only on click.
     */
    public TypefaceClickListener(int index, SharedPreferences preferences, SettingsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this listener must fire only while the settings fragment is attached.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.requireContext());
                alertDialog.setIcon(R.drawable.quran);
                alertDialog.setTitle("Choose your option");
                alertDialog.setMessage("Please choose the option/ language you want to use for this bible app.\n" +
                        " You can choose Hausa only, English only or Both at once.\n Thank you");
                // The two-argument constructor gives index 0, the Hausa and English mode, so the
                // positive button maps to both languages.
                alertDialog.setPositiveButton("Both", new ShowOptionDialogListener(fragment, sharedPref));
                // The negative and neutral buttons pass explicit indices 1 and 2 to the
                // three-argument constructor, whose order is index, preferences, fragment.
                alertDialog.setNegativeButton("Hausa only", new ShowOptionDialogListener(1, sharedPref, fragment));
                alertDialog.setNeutralButton("English Only", new ShowOptionDialogListener(2, sharedPref, fragment));
                AlertDialog dialog = alertDialog.create();
                // The listener is set before show so that it runs on this showing, once the
                // dialog's views exist.
                dialog.setOnShowListener(new DialogTextSizeListener(dialog));
                // A cancelled dialog runs no button listener, which leaves the show option and its
                // stored preference unchanged.
                dialog.setCancelable(true);
                // show is called last so the icon, title, message, buttons and listeners are all
                // in place when the dialog appears.
                dialog.show();
            }

            case 1 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                // The shared number is set before the ad and before the font, so it changes even
                // if a later step throws.
                BibleUtils.typefaceNumber = 1;
                FragmentActivity activity = fragment.requireActivity();
                // Each typeface branch shows an interstitial ad before the new typeface is
                // assigned; requireActivity throws if the fragment is detached.
                BibleUtils.showInterstitialAd(activity);
                // The font is loaded from the assets folder by path, so the file must exist under
                // fonts/ with this exact name. This branch assigns the typeface before saving the
                // number, unlike branches 2 to 13.
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/ACaslonPro-Semibold.otf");
                // apply updates the preference in memory at once and writes it to disk in the
                // background, so a crash right after the click may lose the new number.
                sharedPref.edit().putInt("typefaceno", 1).apply();
            }

            // Branches 2 to 13 differ only in the number and the font path. Adding a font means a
            // new case here with a number not yet used.
            case 2 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 2;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                // From here on the number is saved before the font is loaded, so the preference
                // holds the new number even if loading the asset throws.
                sharedPref.edit().putInt("typefaceno", 2).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/CarterOne-Regular.ttf");
            }

            case 3 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 3;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 3).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/EBGaramond-Bold.ttf");
            }

            case 4 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 4;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 4).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/GenBkBasI.ttf");
            }

            case 5 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 5;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 5).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/GentiumBasic-Bold.ttf");
            }

            // Branches 6 and 7 load two weights of one family, extra bold and semi bold; 8 and 9
            // do the same with a second family.
            case 6 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 6;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 6).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/NunitoSans-ExtraBold.ttf");
            }

            case 7 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 7;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 7).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/NunitoSans-SemiBold.ttf");
            }

            case 8 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 8;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 8).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/OpenSans-ExtraBold.ttf");
            }

            case 9 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 9;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 9).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/OpenSans-SemiBold.ttf");
            }

            case 10 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 10;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 10).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/Roboto-Medium.ttf");
            }

            case 11 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 11;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 11).apply();
                // Branches 11 and 12 load two files of one family that differ in weight, light and
                // medium.
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/sanfranciscodisplay-light-webfont.ttf");
            }

            case 12 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 12;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 12).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/sanfranciscodisplay-medium-webfont.ttf");
            }

            case 13 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 13;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 13).apply();
                BibleUtils.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/SourceSansPro-Italic.ttf");
            }

            // Branches 14 to 17 use the platform's built-in typeface constants, so no asset is
            // read and no missing file can fail them.
            case 14 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 14;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 14).apply();
                // Together with DEFAULT_BOLD in branch 15, this keeps the system font, in regular
                // and bold.
                BibleUtils.typeface = Typeface.DEFAULT;
            }

            case 15 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 15;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 15).apply();
                BibleUtils.typeface = Typeface.DEFAULT_BOLD;
            }

            case 16 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 16;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 16).apply();
                BibleUtils.typeface = Typeface.MONOSPACE;
            }

            // Branch 17 and the default branch both set SERIF but save different numbers, 17 and
            // 18.
            case 17 -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 17;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 17).apply();
                BibleUtils.typeface = Typeface.SERIF;
            }
            // Any index outside 0 to 17, including a negative one, lands here and saves 18. For
            // example, index 25 stores 18 and the serif face.
            default -> {
                SettingsFragment fragment = this.fragment;
                SharedPreferences sharedPref = this.preferences;
                BibleUtils.typefaceNumber = 18;
                FragmentActivity activity = fragment.requireActivity();
                BibleUtils.showInterstitialAd(activity);
                sharedPref.edit().putInt("typefaceno", 18).apply();
                BibleUtils.typeface = Typeface.SERIF;
            }
        }
    }
}
