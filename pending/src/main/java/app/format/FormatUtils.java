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
}
