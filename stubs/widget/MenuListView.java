// Stands in for appcompat's DropDownListView (package-private in androidx.appcompat.widget), the list
// that a menu popup window shows. Its callers use only ListView's own members.
package widget;

import android.content.Context;
import android.widget.ListView;

public class MenuListView extends ListView {
    public MenuListView(Context context) {
        super(context);
    }
}
