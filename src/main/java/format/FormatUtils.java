package format;

/** Ends a toString: appends the last value and the closing text. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String append(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String build(StringBuilder builder, String value, String end) {
        return append(builder, value, end);
    }
}
