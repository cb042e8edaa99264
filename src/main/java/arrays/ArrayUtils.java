package arrays;

import kotlin.collections.ArraysKt;

/** The code's name for kotlin's ArraysKt (kotlin.collections). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }

    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }
}
