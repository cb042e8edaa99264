package S5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The code's name for kotlin's Reflection. */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
