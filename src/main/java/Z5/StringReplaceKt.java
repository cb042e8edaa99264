package Z5;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt.replace (kotlin.text). */
public final class StringReplaceKt {
    private StringReplaceKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
