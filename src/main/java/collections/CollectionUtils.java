package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The code's name for kotlin's CollectionsKt (kotlin.collections). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(Iterable items) {
        return (ArrayList) CollectionsKt.toCollection(items, new ArrayList());
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
