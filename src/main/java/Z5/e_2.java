package Z5;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt (kotlin.text). */
public final class e_2 {
    private e_2() {
    }

    /** contains(other), case-sensitive. */
    public static boolean A(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** endsWith(char), case-sensitive. */
    public static boolean B(CharSequence text, char ch) {
        return StringsKt.endsWith(text, ch, false);
    }

    /** indexOf(string, startIndex, ignoreCase); bit 2 of mask takes startIndex 0, bit 4 ignoreCase false. */
    public static int F(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean H(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take(n): the first n characters. */
    public static String U(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence V(CharSequence text) {
        return StringsKt.trim(text);
    }
}
