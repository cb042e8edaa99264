package text;

import kotlin.text.StringsKt;

/** kotlin's StringsKt suffix test. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
