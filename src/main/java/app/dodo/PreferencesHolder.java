/*
 * Holds the SharedPreferences instance it is given, exposing it through a final field.
 */
package app.dodo;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
