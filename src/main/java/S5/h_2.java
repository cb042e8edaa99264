/*
 * Forwards to Kotlin's Intrinsics.
 */
package S5;

import kotlin.jvm.internal.Intrinsics;

/** The code's name for kotlin's Intrinsics. */
public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) {
        // Two nulls count as equal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        // d and e throw when the value is null, naming the expression or the parameter in the
        // message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
