/*
 * Every method passes its arguments to the method of the same name in kotlin's Intrinsics, so the
 * behaviour and the exceptions are those of the Kotlin runtime.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** The code's name for kotlin's Intrinsics. */
public class KotlinIntrinsics {
    /**
     * Protected, so subclasses can be made, but the class is not created through new outside its
     * package.
     */
    protected KotlinIntrinsics() {
    }

    /**
     * A null first argument gives true only when second is null too; otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
