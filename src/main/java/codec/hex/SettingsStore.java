package codec.hex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept as strings in shared preferences under the keys the callers
 * give (several of them encoded; they are used as written).
 */
public final class SettingsStore {
    private static SettingsStore instance;

    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The store of the application context set in AppContext. */
    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore(AppContext.getContext());
        }
        return instance;
    }

    /** The value under key read as a number; 0 when nothing is stored. */
    public int getInt(String key) {
        String value = preferences.getString(key, null);
        return value == null ? 0 : Integer.parseInt(value);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
