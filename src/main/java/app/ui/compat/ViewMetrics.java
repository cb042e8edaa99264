package app.ui.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The view measures the code reads under this name (androidx ViewCompat). */
public final class ViewMetrics {
    private ViewMetrics() {
    }

    public static float elevationOf(View view) {
        return ViewCompat.getElevation(view);
    }
}
