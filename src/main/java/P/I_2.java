package P;

import android.view.View;
import android.view.WindowInsets;

/** The code's name for androidx's ViewCompat insets helper: b is the view's onApplyWindowInsets. */
public final class I_2 {
    private I_2() {
    }

    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
