package Z5;

import kotlin.text.StringsKt;

/** The code's name for kotlin's StringsKt (startsWith). */
public final class m_2 {
    private m_2() {
    }

    public static boolean y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
