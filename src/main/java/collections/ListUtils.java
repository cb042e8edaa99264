package collections;

import java.util.ArrayList;
import java.util.Collection;

/** The code's name for kotlin's CollectionsKt.toMutableList (kotlin.collections). */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList copyToList(Collection items) {
        return new ArrayList(items);
    }
}
