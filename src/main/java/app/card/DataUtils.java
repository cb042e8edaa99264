package app.card;

/**
 * Helpers on the texts and data that the screens show; also the base of the card holder parsers.
 */
public abstract class DataUtils implements HolderParser {
    protected DataUtils() {
    }

    /** The radix, checked to lie in 2..36 (kotlin's checkRadix). */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** The text without the white space around it. */
    public static CharSequence trimText(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
