package app.format;

/** Small helpers of the card and server steps. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** The name of an endpoint scheme code (1 is HTTPS, 2 is HTTP). */
    public static String nameOf(int scheme) {
        // Any other code, including 0, gives the text "null", not a null reference.
        return scheme == 1 ? "HTTPS" : scheme == 2 ? "HTTP" : "null";
    }
}
