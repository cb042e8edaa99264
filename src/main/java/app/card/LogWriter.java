/*
 * Sends label and message, joined by a space, to Log.d under the simple class name of source; a
 * null source throws NullPointerException.
 */
package app.card;

import android.util.Log;

/** Debug log lines tagged with the class of the object that writes them. */
public final class LogWriter {
    private LogWriter() {
    }

    public static void logit(Object source, String label, String message) {
        Log.d(source.getClass().getSimpleName(), label + " " + message);
    }
}
