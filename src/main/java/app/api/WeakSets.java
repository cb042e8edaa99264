package app.api;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Declared abstract; its only content is the static block below.
 */
public abstract class WeakSets {

    // Creates a weak-keyed set when the class is loaded; the set is not kept.
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
