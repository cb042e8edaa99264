package G5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The code's name for kotlin's CollectionsKt (kotlin.collections). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
