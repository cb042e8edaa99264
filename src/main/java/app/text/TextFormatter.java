/*
 * Stateless helpers: one appends to a caller's builder, the other tidies hex text.
 */
package app.text;

/** Appends a number and a suffix to a message being built. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // Returns everything in the builder, not just the new part, and the builder itself keeps
        // the appended text.
        return builder.toString();
    }

    /** Upper-cases a hex string with blanks removed; an empty result becomes the fallback. */
    public static String normalize(String value, String fallback) {
        // Only spaces are removed, not tabs or newlines, and a null value throws
        // NullPointerException.
        String result = value.replace(" ", "").toUpperCase(java.util.Locale.ROOT);
        return result.isEmpty() ? fallback : result;
    }
}
