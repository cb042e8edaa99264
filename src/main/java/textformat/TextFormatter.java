/*
 * Joins price parts and fills builders; build changes the caller's builder and returns all of its
 * content.
 */
package textformat;

/** String building helpers for toString and price texts. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The whole units followed by the decimal part. */
    public static String appendDecimals(String units, String decimals) {
        // No separator is added: ("12", ".50") gives "12.50".
        return units + decimals;
    }

    public static String build(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
