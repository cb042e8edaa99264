// Stands in for appcompat's MenuPopupHelper (restricted there): shows a submenu in its own popup
// at the anchor.
package view.menu;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class SubMenuPopup {
    public PopupController callback;
    public final PopupBase popup;
    public boolean forceShowIcon;
    public PopupWindow.OnDismissListener onDismissListener;
    public final View anchorView;

    public SubMenuPopup(int defStyleAttr, int defStyleRes, Context context, View anchorView, SubMenuBuilder subMenu, boolean overflowOnly) {
        this.anchorView = anchorView;
        this.popup = new StandardMenuPopup(defStyleAttr, defStyleRes, context, anchorView, subMenu, overflowOnly);
    }

    /** Shows at the anchor without offsets; false without an anchor. */
    public boolean tryShow() {
        // appcompat's tryShow first returns true for a popup already showing; here a shown popup
        // is shown again.
        if (anchorView == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.setForceShowIcon(forceShowIcon);
        popup.setCallback(callback);
        popup.setOnDismissListener(onDismissListener);
        if (useOffsets) {
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
        }
        popup.setShowTitle(showTitle);
        popup.show();
    }
}
