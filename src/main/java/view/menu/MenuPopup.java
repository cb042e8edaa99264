/*
 * Minimum contract for a menu popup: show, dismiss, showing state and list view.
 */
package view.menu;

import widget.MenuListView;

public interface MenuPopup {
    public MenuListView getListView();

    public boolean isShowing();

    public void dismiss();

    public void show();
}
