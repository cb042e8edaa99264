// Stands in for the view map that androidx's ViewCompat keeps in a private static field (R8 made it
// public); the elevation walk in app.card.Utils only reads it.
package app.ui.compat;

import java.util.WeakHashMap;

public final class ViewStore {
    private ViewStore() {
    }

    public static final WeakHashMap cache = new WeakHashMap();
}
