// Stands in for Firebase In-App Messaging's SharedPreferencesUtils (not served): its flags in the
// app's shared preferences.
package inappcore;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
