/*
 * Forwards every call to Utils.logError with its four arguments unchanged; the class has no
 * instances.
 */
package logging;

import app.card.Utils;

/** Error logging under the name the server steps use. */
public final class Logger {
    private Logger() {
    }

    public static void logError(String where, Class<?> source, Exception e, String message) {
        Utils.logError(where, source, e, message);
    }
}
