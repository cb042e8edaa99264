// Stands in for appcompat's MenuPopupWindow (restricted there): a popup window holding a menu's
// list, shown as a drop-down of its anchor.
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.view.View;

/**
 * Holds a menu popup's settings in fields and applies them on show, which builds the list once and
 * then shows it below the anchor or moves the open window. Appcompat measures the list to set the
 * height, but this stub always uses wrap-content.
 */
public class MenuPopupWindow {
    public final Context context;
    public final PopupWindow popupWindow;
    public MenuListView listView;
    public AdapterView.OnItemClickListener itemClickListener;
    public boolean modal;
    public View dropDownAnchor;
    public int dropDownGravity;
    public Rect epicenterBounds;
    public int horizontalOffset;
    public boolean dismissing;
    private int verticalOffset;
    private int contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ListAdapter adapter;

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setContentWidth(int width) {
        this.contentWidth = width;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows below the anchor, or moves the shown window to the anchor's current place. */
    public void show() {
        if (listView == null) {
            listView = new MenuListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
            popupWindow.setContentView(listView);
        }
        popupWindow.setWidth(contentWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(!modal);
        if (popupWindow.isShowing()) {
            popupWindow.update(dropDownAnchor, horizontalOffset, verticalOffset, contentWidth, -1);
        } else {
            popupWindow.setEpicenterBounds(epicenterBounds);
            popupWindow.showAsDropDown(dropDownAnchor, horizontalOffset, verticalOffset, dropDownGravity);
        }
    }

    public void dismiss() {
        dismissing = true;
        try {
            popupWindow.dismiss();
        } finally {
            dismissing = false;
        }
    }
}
