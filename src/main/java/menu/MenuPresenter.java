/*
 * Turns appcompat's two callbacks into calls that take this package's MenuBuilder, so implementers
 * only write the two renamed methods.
 */
package menu;

import androidx.appcompat.view.menu.MenuPresenter.Callback;

/**
 * The code's name for appcompat's MenuPresenter.Callback as the panel menus use it:
 * onMenuStateChanged is onCloseMenu, onPanelOpened onOpenSubMenu.
 */
public interface MenuPresenter extends Callback {
    void onMenuStateChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onPanelOpened(MenuBuilder subMenu);

    @Override
    default void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing) {
        // The cast throws ClassCastException if appcompat passes a menu that is not this subclass;
        // the same holds for the submenu below.
        onMenuStateChanged((MenuBuilder) menu, allMenusAreClosing);
    }

    @Override
    default boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder subMenu) {
        return onPanelOpened((MenuBuilder) subMenu);
    }
}
