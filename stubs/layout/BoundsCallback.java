// Stands in for recyclerview's ViewBoundsCheck.Callback under the code's name: the parent's
// visible range and each child's edges along the layout axis.
package layout;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
