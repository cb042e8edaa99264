// Stands in for appcompat's MenuAdapter (restricted there): the visible items of a menu as list
// rows showing their titles.
package view.menu;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public final LayoutInflater inflater;
    public final boolean overflowOnly;
    public final int itemLayoutRes;
    public boolean forceShowIcon;

    public MenuAdapter(MenuBuilder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.overflowOnly = overflowOnly;
        this.itemLayoutRes = itemLayoutRes;
    }

    /**
     * overflowOnly is ignored, so every visible item is listed, while appcompat lists only the
     * non-action items when it is set.
     */
    private List<MenuItem> visibleItems() {
        List<MenuItem> visible = new ArrayList<>();
        for (MenuItem item : menu.items) {
            if (item.isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }

    @Override
    public int getCount() {
        return visibleItems().size();
    }

    @Override
    public MenuItem getItem(int position) {
        return visibleItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are plain TextViews showing the title and optional icon, not views inflated from
        // itemLayoutRes as in appcompat.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(inflater.getContext());
        MenuItem item = getItem(position);
        row.setText(item.getTitle());
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(forceShowIcon ? item.getIcon() : null, null, null, null);
        row.setEnabled(item.isEnabled());
        return row;
    }
}
