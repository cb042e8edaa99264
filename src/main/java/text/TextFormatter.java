/*
 * Appends to builders the caller supplies or joins two strings; nothing is kept between calls.
 */
package text;

/** String building helpers for toString and display texts. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String append(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        // With a builder holding "id=", append(b, 7, ")") returns "id=7)" and b keeps that text;
        // format does the same.
        return builder.toString();
    }

    public static String concat(String first, String second) {
        // Java concatenation, so a null argument appears as "null".
        return first + second;
    }
    /** Appends the number and the closing text and returns the built string. */
    public static String format(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
