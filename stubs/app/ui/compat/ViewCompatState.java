// Stands in for the merged view-compat statics: a weak per-view cache.
package app.ui.compat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static WeakHashMap viewCache;

    private ViewCompatState() {
    }
}
