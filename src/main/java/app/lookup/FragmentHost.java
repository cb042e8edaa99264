/*
 * Keeps the install's client id, reading it from the settings once or creating it when absent, and
 * holds a payment lock flag that other classes read.
 */
package app.lookup;

import codec.hex.SettingsStore;

import java.util.UUID;

/**
 * The client id the servers know this install by: made once, kept in the settings and cached
 * here (cachedSession; cleared when the authentication is discarded). locked is set while a
 * payment the app cannot take back is under way.
 */
public final class FragmentHost {
    /**
     * The settings key is used exactly as written.
     */
    private static final String CLIENT_ID_KEY = "a0tleUZvckNsaWVudFVVSUQ=";

    public static String cachedSession;
    /**
     * Volatile so that a change made on one thread is seen by the others without locking.
     */
    public static volatile boolean locked;

    private FragmentHost() {
    }

    /**
     * Synchronized so that threads racing on the first call cannot each create and store a
     * different UUID.
     */
    public static synchronized String getClientId() {
        if (cachedSession != null) {
            return cachedSession;
        }
        SettingsStore store = SettingsStore.getInstance();
        String stored = store.getString(CLIENT_ID_KEY, null);
        // A null, empty or "nothing" value counts as no id, so a random UUID is made and stored
        // before use.
        if (stored == null || stored.isEmpty() || stored.equals("nothing")) {
            stored = UUID.randomUUID().toString();
            store.put(CLIENT_ID_KEY, stored);
        }
        // Later calls return this copy and do not read the settings again until it is cleared.
        cachedSession = stored;
        return stored;
    }

    public static void setLocked(boolean value) {
        locked = value;
    }

    /**
     * The inverse of setLocked: setActive(false) sets the lock and setActive(true) clears it.
     */
    public static void setActive(boolean active) {
        locked = !active;
    }
}
