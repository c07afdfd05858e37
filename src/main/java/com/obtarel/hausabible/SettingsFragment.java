/*
 * Builds a settings screen. onCreateView inflates the layout and checks that each required child
 * view exists. It wraps the found views in a SettingsBinding, or throws an exception naming the
 * first missing view. onViewCreated then loads a banner ad and copies the current values from
 * BibleUtils (text size, typeface number, language option) onto the seek bar, size label, radio
 * buttons and toggle text. Only after that does it attach listeners, each given the shared
 * preferences and this fragment. The binding and adView fields are filled by the two creation
 * callbacks and cleared in onDestroyView, so they hold views only while this fragment's view
 * exists.
 */
package com.obtarel.hausabible;

import app.loaders.TypefaceClickListener;
import app.loaders.TextSizeSeekBarListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import app.bible.ui.BibleUtils;
import databinding.SettingsBinding;

/**
 * Fragment whose two public fields are tied to the view lifecycle: onCreateView sets binding,
 * onViewCreated sets adView, and onDestroyView sets both back to null.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Banner found in onViewCreated and released in onDestroyView; it is null before the view is
     * created and after it is destroyed.
     */
    public AdView adView;
    /**
     * Holds the views found in onCreateView; onViewCreated checks it is non-null before each use,
     * and onDestroyView drops it so the old view tree is not kept alive.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails at once with the parameter name if the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, inflate returns the layout's own root rather than the
        // container, and nothing is added to the container here.
        View view = inflater.inflate(2131492926, container, false);
        // Id of the view that is looked up next; reported if it is missing
        int missingId = 2131296367;
        // Each level sets missingId before its lookup, so when a lookup returns null the nesting
        // is left with missingId naming exactly that view. For example, if every radio button is
        // found but the seek bar is not, missingId is still 2131296798 at the throw. The ad view
        // is only checked for presence here; onViewCreated finds it again by the same id.
        if ((AdView) ViewBindings.findChildViewById(view, 2131296367) != null) {
            missingId = 2131296417;
            // The eighteen radio buttons are looked up in the order 1, then 10 through 18, then 2
            // through 9. The chain stops at the first one that is absent.
            RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(view, 2131296417);
            if (radioButton1 != null) {
                missingId = 2131296418;
                RadioButton radioButton10 = (RadioButton) ViewBindings.findChildViewById(view, 2131296418);
                if (radioButton10 != null) {
                    missingId = 2131296419;
                    RadioButton radioButton11 = (RadioButton) ViewBindings.findChildViewById(view, 2131296419);
                    if (radioButton11 != null) {
                        missingId = 2131296420;
                        RadioButton radioButton12 = (RadioButton) ViewBindings.findChildViewById(view, 2131296420);
                        if (radioButton12 != null) {
                            missingId = 2131296421;
                            RadioButton radioButton13 = (RadioButton) ViewBindings.findChildViewById(view, 2131296421);
                            if (radioButton13 != null) {
                                missingId = 2131296422;
                                RadioButton radioButton14 = (RadioButton) ViewBindings.findChildViewById(view, 2131296422);
                                if (radioButton14 != null) {
                                    missingId = 2131296423;
                                    RadioButton radioButton15 = (RadioButton) ViewBindings.findChildViewById(view, 2131296423);
                                    if (radioButton15 != null) {
                                        missingId = 2131296424;
                                        RadioButton radioButton16 = (RadioButton) ViewBindings.findChildViewById(view, 2131296424);
                                        if (radioButton16 != null) {
                                            missingId = 2131296425;
                                            RadioButton radioButton17 = (RadioButton) ViewBindings.findChildViewById(view, 2131296425);
                                            if (radioButton17 != null) {
                                                missingId = 2131296426;
                                                RadioButton radioButton18 = (RadioButton) ViewBindings.findChildViewById(view, 2131296426);
                                                if (radioButton18 != null) {
                                                    missingId = 2131296427;
                                                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, 2131296427);
                                                    if (radioButton2 != null) {
                                                        missingId = 2131296428;
                                                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, 2131296428);
                                                        if (radioButton3 != null) {
                                                            missingId = 2131296429;
                                                            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(view, 2131296429);
                                                            if (radioButton4 != null) {
                                                                missingId = 2131296430;
                                                                RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(view, 2131296430);
                                                                if (radioButton5 != null) {
                                                                    missingId = 2131296431;
                                                                    RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(view, 2131296431);
                                                                    if (radioButton6 != null) {
                                                                        missingId = 2131296432;
                                                                        RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(view, 2131296432);
                                                                        if (radioButton7 != null) {
                                                                            missingId = 2131296433;
                                                                            RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(view, 2131296433);
                                                                            if (radioButton8 != null) {
                                                                                missingId = 2131296434;
                                                                                RadioButton radioButton9 = (RadioButton) ViewBindings.findChildViewById(view, 2131296434);
                                                                                if (radioButton9 != null) {
                                                                                    missingId = 2131296552;
                                                                                    // These two TextViews must exist for the screen to
                                                                                    // build, but neither is passed into the binding.
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296552) != null) {
                                                                                        missingId = 2131296553;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296553) != null) {
                                                                                            missingId = 2131296726;
                                                                                            // The toggle, the seek bar and the size label are
                                                                                            // the last three required views, and they are passed
                                                                                            // to the binding after the radio buttons.
                                                                                            TextView languageToggle = (TextView) ViewBindings.findChildViewById(view, 2131296726);
                                                                                            if (languageToggle != null) {
                                                                                                missingId = 2131296798;
                                                                                                SeekBar textSizeSeekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131296798);
                                                                                                if (textSizeSeekBar != null) {
                                                                                                    missingId = 2131296799;
                                                                                                    TextView textSizeValue = (TextView) ViewBindings.findChildViewById(view, 2131296799);
                                                                                                    if (textSizeValue != null) {
                                                                                                        // Reached only when all 24 lookups succeeded. The
                                                                                                        // cast requires the layout's root to be a
                                                                                                        // ConstraintLayout; any other root type throws
                                                                                                        // ClassCastException here.
                                                                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                                                                        // Views are passed in the same order they were
                                                                                                        // looked up: radio button 1, then 10 through 18,
                                                                                                        // then 2 through 9, then the toggle, seek bar and
                                                                                                        // size label.
                                                                                                        binding = new SettingsBinding(layout,
                                                                                                                radioButton1, radioButton10, radioButton11, radioButton12,
                                                                                                                radioButton13, radioButton14, radioButton15, radioButton16,
                                                                                                                radioButton17, radioButton18, radioButton2, radioButton3,
                                                                                                                radioButton4, radioButton5, radioButton6, radioButton7,
                                                                                                                radioButton8, radioButton9, languageToggle, textSizeSeekBar,
                                                                                                                textSizeValue);
                                                                                                        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                                                                                        return layout;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name, so the exception message names the missing view instead of a bare
        // number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass call runs before any of this fragment's own setup.
        super.onViewCreated(view, savedInstanceState);
        // Uses the same id as the first view checked in onCreateView, so the lookup finds a view
        // whenever onCreateView returned normally.
        View viewById = view.findViewById(2131296367);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.adView = (AdView) viewById;
        // An empty builder gives a request with no extra targeting.
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        BaseAdView adView2 = this.adView;
        // If the field is still null, an uninitialized-property exception is thrown and no ad is
        // loaded.
        if (adView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            throw null;
        }
        adView2.loadAd(request);
        // Mode 0 opens the file as private to the app. This single SharedPreferences object is
        // handed to every listener below, so they all read and write the same file.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("com.example.siswatibible", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SettingsBinding binding0 = this.binding;
        // Throws NullPointerException if onCreateView did not set the binding; the same check is
        // repeated before each later use.
        Intrinsics.checkNotNull(binding0);
        // The seek bar and the label both start from BibleUtils.textSize; for example, a value of
        // 18 sets progress 18 and label text "18". The change listener is attached only at the end
        // of this method, so this setProgress is not delivered to it.
        int textSize = BibleUtils.textSize;
        binding0.textSizeSeekBar.setProgress(textSize);
        SettingsBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        String textSizeText = String.valueOf(BibleUtils.textSize);
        binding1.textSizeValue.setText(textSizeText);
        CompoundButton selected;
        // A typefaceNumber N from 1 to 18 checks radioButtonN; for example, 12 checks
        // radioButton12. Any other value, such as 0 or 19, matches no case and leaves every button
        // as the layout defined it.
        switch (BibleUtils.typefaceNumber) {
            case 1: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton1;
                selected.setChecked(true);
                break;
            }
            case 2: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton2;
                selected.setChecked(true);
                break;
            }
            case 3: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton3;
                selected.setChecked(true);
                break;
            }
            case 4: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton4;
                selected.setChecked(true);
                break;
            }
            case 5: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton5;
                selected.setChecked(true);
                break;
            }
            case 6: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton6;
                selected.setChecked(true);
                break;
            }
            case 7: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton7;
                selected.setChecked(true);
                break;
            }
            case 8: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton8;
                selected.setChecked(true);
                break;
            }
            case 9: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton9;
                selected.setChecked(true);
                break;
            }
            case 10: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton10;
                selected.setChecked(true);
                break;
            }
            case 11: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton11;
                selected.setChecked(true);
                break;
            }
            case 12: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton12;
                selected.setChecked(true);
                break;
            }
            case 13: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton13;
                selected.setChecked(true);
                break;
            }
            case 14: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton14;
                selected.setChecked(true);
                break;
            }
            case 15: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton15;
                selected.setChecked(true);
                break;
            }
            case 16: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton16;
                selected.setChecked(true);
                break;
            }
            case 17: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton17;
                selected.setChecked(true);
                break;
            }
            case 18: {
                SettingsBinding current = this.binding;
                Intrinsics.checkNotNull(current);
                selected = current.radioButton18;
                selected.setChecked(true);
                break;
            }
            // Values outside 1 to 18 change nothing.
            default:
                break;
        }
        // A showOption of 1 or 2 picks a single-language label; every other value, for example 0
        // or 3, falls through to the combined English and Hausa label.
        int language = BibleUtils.showOption;
        TextView languageToggle;
        String label;
        if (language == 1) {
            SettingsBinding current = this.binding;
            Intrinsics.checkNotNull(current);
            languageToggle = current.languageToggle;
            label = "Show: Hausa only";
        } else if (language == 2) {
            SettingsBinding current = this.binding;
            Intrinsics.checkNotNull(current);
            languageToggle = current.languageToggle;
            label = "Show: English Only";
        } else {
            SettingsBinding current = this.binding;
            Intrinsics.checkNotNull(current);
            languageToggle = current.languageToggle;
            label = "Show: English & Hausa";
        }
        // The label is set before the toggle's click listener is attached below.
        languageToggle.setText(label);
        SettingsBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Every listener gets the same preferences and this fragment. The first argument is 0 for
        // the language toggle and N for radioButtonN, the same numbers the typefaceNumber switch
        // above maps to each button.
        TypefaceClickListener typefaceClickListener = new TypefaceClickListener(0, sharedPreferences, this);
        binding2.languageToggle.setOnClickListener(typefaceClickListener);
        SettingsBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        TypefaceClickListener typefaceClickListener1 = new TypefaceClickListener(1, sharedPreferences, this);
        // Each radio button gets its own listener instance; no instance is shared between views.
        binding3.radioButton1.setOnClickListener(typefaceClickListener1);
        SettingsBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        TypefaceClickListener typefaceClickListener2 = new TypefaceClickListener(2, sharedPreferences, this);
        binding4.radioButton2.setOnClickListener(typefaceClickListener2);
        SettingsBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        TypefaceClickListener typefaceClickListener3 = new TypefaceClickListener(3, sharedPreferences, this);
        binding5.radioButton3.setOnClickListener(typefaceClickListener3);
        SettingsBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        TypefaceClickListener typefaceClickListener4 = new TypefaceClickListener(4, sharedPreferences, this);
        binding6.radioButton4.setOnClickListener(typefaceClickListener4);
        SettingsBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        TypefaceClickListener typefaceClickListener5 = new TypefaceClickListener(5, sharedPreferences, this);
        binding7.radioButton5.setOnClickListener(typefaceClickListener5);
        SettingsBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        TypefaceClickListener typefaceClickListener6 = new TypefaceClickListener(6, sharedPreferences, this);
        binding8.radioButton6.setOnClickListener(typefaceClickListener6);
        SettingsBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        TypefaceClickListener typefaceClickListener7 = new TypefaceClickListener(7, sharedPreferences, this);
        binding9.radioButton7.setOnClickListener(typefaceClickListener7);
        SettingsBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        TypefaceClickListener typefaceClickListener8 = new TypefaceClickListener(8, sharedPreferences, this);
        binding10.radioButton8.setOnClickListener(typefaceClickListener8);
        SettingsBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        TypefaceClickListener typefaceClickListener9 = new TypefaceClickListener(9, sharedPreferences, this);
        binding11.radioButton9.setOnClickListener(typefaceClickListener9);
        SettingsBinding binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        TypefaceClickListener typefaceClickListener10 = new TypefaceClickListener(10, sharedPreferences, this);
        binding12.radioButton10.setOnClickListener(typefaceClickListener10);
        SettingsBinding binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        TypefaceClickListener typefaceClickListener11 = new TypefaceClickListener(11, sharedPreferences, this);
        binding13.radioButton11.setOnClickListener(typefaceClickListener11);
        SettingsBinding binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        TypefaceClickListener typefaceClickListener12 = new TypefaceClickListener(12, sharedPreferences, this);
        binding14.radioButton12.setOnClickListener(typefaceClickListener12);
        SettingsBinding binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        TypefaceClickListener typefaceClickListener13 = new TypefaceClickListener(13, sharedPreferences, this);
        binding15.radioButton13.setOnClickListener(typefaceClickListener13);
        SettingsBinding binding16 = this.binding;
        Intrinsics.checkNotNull(binding16);
        TypefaceClickListener typefaceClickListener14 = new TypefaceClickListener(14, sharedPreferences, this);
        binding16.radioButton14.setOnClickListener(typefaceClickListener14);
        SettingsBinding binding17 = this.binding;
        Intrinsics.checkNotNull(binding17);
        TypefaceClickListener typefaceClickListener15 = new TypefaceClickListener(15, sharedPreferences, this);
        binding17.radioButton15.setOnClickListener(typefaceClickListener15);
        SettingsBinding binding18 = this.binding;
        Intrinsics.checkNotNull(binding18);
        TypefaceClickListener typefaceClickListener16 = new TypefaceClickListener(16, sharedPreferences, this);
        binding18.radioButton16.setOnClickListener(typefaceClickListener16);
        SettingsBinding binding19 = this.binding;
        Intrinsics.checkNotNull(binding19);
        TypefaceClickListener typefaceClickListener17 = new TypefaceClickListener(17, sharedPreferences, this);
        binding19.radioButton17.setOnClickListener(typefaceClickListener17);
        SettingsBinding binding20 = this.binding;
        Intrinsics.checkNotNull(binding20);
        TypefaceClickListener typefaceClickListener18 = new TypefaceClickListener(18, sharedPreferences, this);
        binding20.radioButton18.setOnClickListener(typefaceClickListener18);
        SettingsBinding binding21 = this.binding;
        Intrinsics.checkNotNull(binding21);
        // Attached last, after setProgress above, so the starting progress is not reported to it;
        // later user changes are.
        TextSizeSeekBarListener textSizeSeekBarListener = new TextSizeSeekBarListener(this, sharedPreferences);
        binding21.textSizeSeekBar.setOnSeekBarChangeListener(textSizeSeekBarListener);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released while the fragment instance
        // remains.
        binding = null;
        // The banner is destroyed before its reference is cleared, so its ad resources are
        // released rather than just forgotten.
        adView.destroy();
        adView = null;
    }
}
