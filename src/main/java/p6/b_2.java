package p6;

import java.util.List;

import okhttp3.internal.Util;

/** The code's name for okhttp's internal Util: j is immutableListOf. */
public final class b_2 {
    private b_2() {
    }

    @SafeVarargs
    public static <T> List<T> j(T... elements) {
        return Util.immutableListOf(elements);
    }
}
