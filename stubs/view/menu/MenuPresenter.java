// Stands in for appcompat's MenuPresenter (restricted there): shows a menu and reports through its
// callback.
package view.menu;

public interface MenuPresenter {
    void setCallback(PopupController callback);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
