package G5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The code's name for kotlin's EmptyList; i is the shared empty list. */
public final class r_2 {
    public static final List i = CollectionsKt.emptyList();

    private r_2() {
    }
}
