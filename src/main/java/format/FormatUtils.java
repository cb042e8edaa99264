package format;

/** String-building helpers shared by the toString methods. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Appends the value and the closing text and returns the built string. */
    public static String appendValue(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
