// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private there): one shown
// level of a cascading menu and its popup window.
package menu;

import widget.MenuPopupWindow;

public final class MenuPopupItem {
    public final MenuPopupWindow popup;

    public MenuPopupItem(MenuPopupWindow popup) {
        this.popup = popup;
    }
}
