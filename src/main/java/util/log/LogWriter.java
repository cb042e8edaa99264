/*
 * Writes one fixed error-level line for a failed background task. Only the tag varies; no
 * exception detail is logged.
 */
package util.log;

import android.util.Log;

/** Logs failures of background work. */
public final class LogWriter {
    private LogWriter() {
    }

    /** Logs that a task run under the given tag failed. */
    public static void log(String tag) {
        Log.e(tag, "Background task failed");
    }
}
