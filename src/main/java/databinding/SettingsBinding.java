/*
 * Holds the settings screen's views, all passed in at construction and exposed as final fields,
 * with the root kept private behind getRoot.
 */
package databinding;

import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout fragment_settings: the 18 font choices, the display-mode text and the
 * text size controls.
 */
public final class SettingsBinding {
    private final ConstraintLayout rootView;
    /**
     * Fields run 1, then 10 to 18, then 2 to 9, which is the text sort of their names and not
     * numeric order. The constructor follows the same order.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton10;
    public final RadioButton radioButton11;
    public final RadioButton radioButton12;
    public final RadioButton radioButton13;
    public final RadioButton radioButton14;
    public final RadioButton radioButton15;
    public final RadioButton radioButton16;
    public final RadioButton radioButton17;
    public final RadioButton radioButton18;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final RadioButton radioButton8;
    public final RadioButton radioButton9;
    public final TextView languageToggle;
    /**
     * Nothing here links the seek bar to textSizeValue, so the screen using this binding must copy
     * the bar's value into that text itself.
     */
    public final SeekBar textSizeSeekBar;
    public final TextView textSizeValue;

    /**
     * Twenty-two parameters, eighteen of them RadioButton. Because the types repeat, the compiler
     * cannot catch two buttons passed in the wrong order, so callers must follow this exact
     * sequence (1, 10 to 18, then 2 to 9) to keep each field on its own view.
     */
    public SettingsBinding(ConstraintLayout rootView, RadioButton radioButton1,
            RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12,
            RadioButton radioButton13, RadioButton radioButton14, RadioButton radioButton15,
            RadioButton radioButton16, RadioButton radioButton17, RadioButton radioButton18,
            RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
            RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7,
            RadioButton radioButton8, RadioButton radioButton9, TextView languageToggle,
            SeekBar textSizeSeekBar, TextView textSizeValue) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioButton14 = radioButton14;
        this.radioButton15 = radioButton15;
        this.radioButton16 = radioButton16;
        this.radioButton17 = radioButton17;
        this.radioButton18 = radioButton18;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.languageToggle = languageToggle;
        this.textSizeSeekBar = textSizeSeekBar;
        this.textSizeValue = textSizeValue;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
