// Stands in for appcompat's ToolbarActionBar as R8 left it: b is the window callback menu clicks go to.
package f;

import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback b;
}
