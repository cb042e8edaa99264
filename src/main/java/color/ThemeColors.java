package color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** The code's name for material's MaterialColors. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }
}
