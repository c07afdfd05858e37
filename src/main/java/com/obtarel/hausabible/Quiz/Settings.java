/*
 * Shows a preference screen built from an XML preference resource; LevelChooserFragment opens it
 * from its options menu.
 */
package com.obtarel.hausabible.Quiz;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.addPreferencesFromResource(2132148227);
   }
}
