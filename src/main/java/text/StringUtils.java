package text;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt.trim. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
