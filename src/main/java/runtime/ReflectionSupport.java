package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The code's name for kotlin's Reflection. */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
