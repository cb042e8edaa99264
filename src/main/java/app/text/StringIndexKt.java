package app.text;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt.indexOf (kotlin.text). */
public final class StringIndexKt {
    private StringIndexKt() {
    }

    public static int indexOf(int startIndex, CharSequence text, String string, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
