// Stands in for appcompat's MenuBuilder.Callback under its obfuscated name: m is
// onMenuItemSelected, n onMenuModeChange.
package l;

import android.view.MenuItem;

public interface i_2 {
    boolean m(k_2 menu, MenuItem item);

    void n(k_2 menu);
}
