package Z5;

import java.util.List;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt (kotlin.text). */
public final class StringIndexKt {
    private StringIndexKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(delimiter, ignoreCase, limit): at most limit parts, limit 0 for no limit. */
    public static List split(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        return StringsKt.split(text, new String[] {delimiter}, ignoreCase, limit);
    }

    /** indexOf(string, startIndex, ignoreCase); bit 2 of mask takes startIndex 0, bit 4 ignoreCase false. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** text.removePrefix(prefix). */
    public static String stripPrefix(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
