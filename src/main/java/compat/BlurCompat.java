/*
 * Sets the blur-behind radius on a window's layout parameters. setBlurBehindRadius exists only
 * from API 31, so calling this on older versions fails.
 */
package compat;

import android.view.WindowManager;

/** Blur behind a dialog window, for API 31 and later (the caller checks the version). */
public final class BlurCompat {
    // Radius of the blur behind the app's dialogs, in pixels.
    public static final int BLUR_RADIUS = 20;

    private BlurCompat() {
    }

    public static void applyBlurBehind(WindowManager.LayoutParams params) {
        // Only changes the params object; the window sees the blur once these params are applied
        // to it.
        params.setBlurBehindRadius(BLUR_RADIUS);
    }
}
