// Stand-in for appcompat's CascadingMenuPopup (restricted there): the shown menu levels and the
// anchor they follow.
package menu;

import android.view.View;

import java.util.ArrayList;

public final class MenuPopupHost {
    public final ArrayList<MenuPopupItem> items = new ArrayList<>();
    public View anchorView;

    public boolean isShowing() {
        return !items.isEmpty() && items.get(0).popup.isShowing();
    }

    /** Closes every level, the deepest first. */
    public void dismiss() {
        for (int i = items.size() - 1; i >= 0; i--) {
            items.get(i).popup.dismiss();
        }
        items.clear();
    }
}
