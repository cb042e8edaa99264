// Stands in for appcompat's Toolbar as R8 left it (its fields renamed): O is the menu host whose
// a(item) offers a click to the menu providers, Q the OnMenuItemClickListener.
package m;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class Toolbar {
    public final MenuHost O = new MenuHost();
    public Z0_2 Q;

    public static class MenuHost {
        public final List<MenuItem> handled = new ArrayList<>();

        /** True when a menu provider handled the item; none is registered here. */
        public boolean a(MenuItem item) {
            return handled.contains(item);
        }
    }
}
