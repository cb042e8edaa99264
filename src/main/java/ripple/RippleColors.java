package ripple;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** The code's name for material's RippleUtils. */
public final class RippleColors {
    private RippleColors() {
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
