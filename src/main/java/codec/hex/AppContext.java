/*
 * Keeps the application Context in a static field for code that has no Context of its own. It also
 * offers null-tolerant date formatting and parsing, both fixed to Locale.US.
 */
package codec.hex;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The application context, set by com.gallavik.osm.App at launch. */
public final class AppContext {
    /**
     * null until setContext runs, so getContext returns null if called before App.onCreate.
     */
    private static Context context;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }

    /** The date in the given pattern, or null for no date. */
    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat on each call means no formatter is shared between threads.
        // Locale.US keeps digits and month names the same whatever the device language.
        return date != null ? new SimpleDateFormat(pattern, Locale.US).format(date) : null;
    }

    /** The date text read with the given pattern, or null when it is missing or does not fit. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // parse reads only a leading match, so extra text after a fitting date is ignored.
            // Text that does not fit at the start ends in the catch and yields null.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
