/*
 * Wraps one WindowInsetsCompat. The four int getters give the system window insets for each edge,
 * f converts back to platform WindowInsets, and g builds an instance from a view's platform
 * insets.
 */
package P;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The code's name for androidx's WindowInsetsCompat (final, so this holds one): a/b/c/d are the
 * system window insets bottom/left/right/top, f() toWindowInsets, g toWindowInsetsCompat.
 */
public final class B0_2 {
    public final WindowInsetsCompat insets;

    public B0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static B0_2 g(View view, WindowInsets insets) {
        // Passing the view lets androidx fill in the root view's insets when the view is attached,
        // which a bare conversion cannot do.
        return new B0_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    /**
     * toWindowInsets can return null when no platform insets are held.
     */
    public WindowInsets f() {
        return insets.toWindowInsets();
    }
}
