package G5;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The code's name for kotlin's CollectionsKt (kotlin.collections). */
public final class i_2 {
    private i_2() {
    }

    /**
     * joinToString(separator, prefix, postfix, transform); bit 1 of mask takes separator ", ", bits
     * 2 and 4 an empty prefix and postfix, bit 32 no transform.
     */
    public static String J(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
