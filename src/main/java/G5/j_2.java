package G5;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The code's name for kotlin's ArraysKt (kotlin.collections). */
public final class j_2 {
    private j_2() {
    }

    /** The array as a fixed-size list. */
    public static List z(Object[] array) {
        return ArraysKt.asList(array);
    }
}
