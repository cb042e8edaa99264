// Stands in for the merged immutable-copy helper.
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static List copyOf(List items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
