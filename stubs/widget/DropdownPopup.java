// Stand-in for appcompat's AppCompatSpinner.DropdownPopup (package-private there): the spinner's
// dropdown list, a ListPopupWindow anchored on the spinner.
package widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.ListView;

public class DropdownPopup extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    /** Matches the list's width to the anchor's current width. */
    public void updateLayout() {
        setContentWidth(anchorView.getWidth());
    }

    /** Shows the list, laid out with the spinner's text direction and alignment. */
    public void applyTextDirectionAndAlignment(int textDirection, int textAlignment) {
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
        }
    }
}
