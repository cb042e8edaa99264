// Stands in for the coordinator layout whose insets state the merged insets listener reads and writes
// (private in the served androidx class): the last insets seen and whether the status bar background is drawn.
package app.coordinator;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.compat.WindowInsetsCompat;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
