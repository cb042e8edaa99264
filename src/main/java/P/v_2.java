/*
 * Lets code written against B0_2 act as an androidx insets listener.
 */
package P;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** The code's name for androidx's OnApplyWindowInsetsListener: k is onApplyWindowInsets. */
public interface v_2 extends OnApplyWindowInsetsListener {
    B0_2 k(View view, B0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The incoming insets are wrapped and passed to k, and the insets inside k's result go
        // back to androidx, so k must not return null.
        return k(view, new B0_2(insets)).insets;
    }
}
