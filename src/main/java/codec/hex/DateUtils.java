/*
 * Formats a date with a pattern in Locale.US, using a new formatter per call. Unlike
 * AppContext.formatDate, it has no null check.
 */
package codec.hex;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
