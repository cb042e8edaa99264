package text;

/** String-building helpers shared by the toString methods. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Appends the number and the closing text and returns the built string. */
    public static String format(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
