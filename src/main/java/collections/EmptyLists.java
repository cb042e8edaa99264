package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The code's name for kotlin's EmptyList; instance is the shared empty list. */
public final class EmptyLists {
    public static final List instance = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
