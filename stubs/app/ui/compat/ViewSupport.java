// Stands in for the view map that androidx's ViewCompat keeps in a private static field (R8 made it
// public); the button copy only reads it.
package app.ui.compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static final WeakHashMap viewRegistry = new WeakHashMap();
}
