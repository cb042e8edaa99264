// Stands in for appcompat's MenuPopup (package-private there): a popup showing one menu; a click on
// a row runs that item and closes the menu.
package view.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class PopupBase implements MenuPopup, MenuPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    public abstract boolean handlesActionItems();

    public abstract void refreshContent();

    public abstract boolean openSubMenu(SubMenuBuilder subMenu);

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuItem item = (MenuItem) adapter.getItem(position);
        MenuAdapter menuAdapter = (MenuAdapter) (adapter instanceof MenuAdapter ? adapter : null);
        // An item runs only when it is itself a click listener, and the menu always closes;
        // appcompat instead has the menu perform the item's action, which can open a submenu and
        // keep the popup open.
        if (item instanceof MenuItem.OnMenuItemClickListener) {
            ((MenuItem.OnMenuItemClickListener) item).onMenuItemClick(item);
        }
        if (menuAdapter != null) {
            menuAdapter.menu.close(true);
        }
    }

    /** The widest row of the adapter, at most maxAllowedWidth. */
    public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
        int maxWidth = 0;
        View itemView = null;
        ViewGroup parent = new FrameLayout(context);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthSpec, heightSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            maxWidth = Math.max(maxWidth, itemWidth);
        }
        return maxWidth;
    }

    /** Icons are forced when any visible item has one. */
    public static boolean shouldForceShowIcon(MenuBuilder menu) {
        for (MenuItem item : menu.items) {
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }
}
