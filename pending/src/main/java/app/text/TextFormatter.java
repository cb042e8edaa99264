package app.text;

/** Appends a number and a suffix to a message being built. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
