// Stands in for appcompat's MenuBuilder (restricted there): the items of a menu, its header title
// and the presenters showing it; close tells them the menu closed.
package view.menu;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class MenuBuilder {
    public final List<MenuItem> items = new ArrayList<>();
    public final List<MenuPresenter> presenters = new ArrayList<>();
    public CharSequence headerTitle;
    public Context context;

    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        this.context = context;
        presenters.add(presenter);
    }

    public final void close(boolean allMenusAreClosing) {
        for (MenuPresenter presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    public boolean hasVisibleItems() {
        for (MenuItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
