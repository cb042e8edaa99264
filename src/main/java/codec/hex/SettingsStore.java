/*
 * Stores string settings in a private SharedPreferences file named ccm_settings. getInstance
 * builds one store lazily from AppContext, so AppContext.setContext must already have run. getInt
 * parses a stored string after trimming it.
 */
package codec.hex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The CCM layer's own key-value settings, kept in the app's shared preferences. Values are stored
 * as strings; getInt reads one back as a number (0 when absent or not a number).
 */
public final class SettingsStore {
    private static final String FILE = "ccm_settings";
    private static SettingsStore instance;

    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * synchronized makes concurrent first calls share one instance. A null context at this point
     * would fail inside the constructor.
     */
    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore(AppContext.getContext());
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding whitespace is dropped before parsing, so " 42 " gives 42, while "abc" or
            // a value beyond int range gives 0 through the catch.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
