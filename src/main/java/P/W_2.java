/*
 * Holds one static WeakHashMap, created when the class loads. Its keys are held weakly, so an
 * entry disappears once its key is collected.
 */
package P;

import java.util.WeakHashMap;

/** The code's name for androidx's ViewCompat: a is its per-view map (read only to load the class). */
public final class W_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private W_2() {
    }
}
