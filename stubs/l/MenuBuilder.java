// Stands in for appcompat's MenuBuilder as R8 left it; only passed through. Callback is its
// MenuBuilder.Callback.
package l;

import android.view.MenuItem;

public class MenuBuilder {
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
