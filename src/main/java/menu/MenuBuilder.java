/*
 * Narrows getRootMenu's return type; the constructor passes the context straight to appcompat.
 */
package menu;

import android.content.Context;

/** The code's name for appcompat's MenuBuilder; getRootMenu gives the root under this name. */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }

    @Override
    public MenuBuilder getRootMenu() {
        // Throws ClassCastException if the root menu is a plain appcompat MenuBuilder.
        return (MenuBuilder) super.getRootMenu();
    }
}
