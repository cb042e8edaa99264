package Z5;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt. */
public final class StringIndexKt {
    private StringIndexKt() {
    }

    /** text without a leading prefix (StringsKt.removePrefix). */
    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
