// Stands in for appcompat's MenuPresenter.Callback (restricted there): told when a menu closes or
// a submenu opens.
package view.menu;

public interface PopupController {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
