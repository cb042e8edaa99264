/*
 * Creates one shared ReflectionLogger at class load; describe hands the constructor straight to
 * Gson's constructorToString and returns its text.
 */
package reflect;

import java.lang.reflect.Constructor;

import card.ReflectionLogger;

/** The code's name for Gson's internal ReflectionHelper: describe is constructorToString. */
public final class ReflectionHelper {
    public static final ReflectionLogger logger = new ReflectionLogger();

    private ReflectionHelper() {
    }

    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
