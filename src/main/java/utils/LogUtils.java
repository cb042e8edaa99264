/*
 * Makes log tags by passing all three arguments unchanged to HtmlUtils.makeLogTag, adding nothing
 * of its own.
 */
package utils;

import app.card.HtmlUtils;

/** Log tags, under the name the Kotlin classes use. */
public final class LogUtils {
    private LogUtils() {
    }

    public static String makeLogTag(Object obj, String prefix, String suffix) {
        return HtmlUtils.makeLogTag(obj, prefix, suffix);
    }
}
