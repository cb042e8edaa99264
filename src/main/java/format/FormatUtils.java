/*
 * append and build do the same thing, build simply forwarding to append, and appendValue repeats
 * the same steps on its own. All three change the caller's builder, so repeated calls keep adding
 * to it.
 */
package format;

/** String-building helpers shared by the toString methods. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * Returns the builder's whole contents, not just the added part: if b holds "x=", append(b,
     * "1", ")") gives "x=1)".
     */
    public static String append(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String build(StringBuilder builder, String value, String end) {
        return append(builder, value, end);
    }
    /** Appends the value and the closing text and returns the built string. */
    public static String appendValue(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Checks that a server client is there before a request is built with it. */
    public static <T> T prepare(T value) {
        // A null value throws NullPointerException with no message; any other value is returned
        // unchanged, so the call can be chained.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
