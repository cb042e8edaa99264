package app.format;

/** Small helpers of the card and server steps. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The message of a server error: prefix, the code, suffix. */
    public static String formatError(int code, String prefix, String suffix) {
        return prefix + code + suffix;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Checks that a server client is there before a request is built with it. */
    public static <T> T prepare(T value) {
        return checkNotNull(value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The name of an endpoint scheme code (1 is HTTPS, 2 is HTTP). */
    public static String nameOf(int scheme) {
        return scheme == 1 ? "HTTPS" : scheme == 2 ? "HTTP" : "null";
    }

    /** A range message: firstLabel, first, secondLabel, second (e.g. "fromIndex: 5 > toIndex: 3"). */
    public static String formatRangeMessage(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
