// Stands in for appcompat's Toolbar as R8 left it (its fields renamed): O is the menu host whose
// a(item) offers a click to the menu providers, Q the OnMenuItemClickListener.
package m;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class Toolbar {
    /** Its Toolbar.OnMenuItemClickListener; the toolbar keeps it in Q. */
    public interface OnMenuItemClickListener {
    }

    public final MenuHost O = new MenuHost();
    public OnMenuItemClickListener Q;

    public static class MenuHost {
        public final List<MenuItem> handled = new ArrayList<>();

        /** True when a menu provider handled the item; none is registered here. */
        public boolean a(MenuItem item) {
            return handled.contains(item);
        }
    }
}
