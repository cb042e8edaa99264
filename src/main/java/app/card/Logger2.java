package app.card;

import android.util.Log;

/** Logs a caught exception with the class and step where it happened. */
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(String step, Class cls, Exception exception, String message) {
        Log.e(cls.getSimpleName(), step + " " + message, exception);
    }
}
