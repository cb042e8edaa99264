// Stands in for Play review's internal logger (com.google.android.play.core.review.internal.zzi),
// which the served jar holds only under an obfuscated name.
package review.service;

import android.os.Process;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PhoneskyLogger {
    public final String tag;

    public PhoneskyLogger(String tag) {
        this.tag = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag;
    }

    /** Logs at info level under the "PlayCore" tag when that level is enabled. */
    public final int log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            logMessage(this.tag, format, args);
            return 1;
        }
        return 0;
    }

    /** Writes the formatted message to the "PlayCore" log; callers check the level first. */
    public static String logMessage(String tag, String format, Object[] args) {
        String message = format(tag, format, args);
        Log.println(Log.INFO, "PlayCore", message);
        return message;
    }

    /** Formats the message and prefixes it with the tag; a bad format keeps the raw text and args. */
    private static String format(String tag, String format, Object[] args) {
        String message;
        if (args == null || args.length <= 0) {
            message = format;
        } else {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(format), e);
                StringBuilder builder = new StringBuilder(format).append(" [");
                for (int i = 0; i < args.length; i++) {
                    if (i > 0) {
                        builder.append(", ");
                    }
                    builder.append(args[i]);
                }
                message = builder.append("]").toString();
            }
        }
        return tag + " : " + message;
    }
}
