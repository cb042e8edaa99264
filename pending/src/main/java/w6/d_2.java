package w6;

import android.content.Context;
import android.content.res.TypedArray;

/** The code's name for material's ThemeEnforcement: l(context, attrs) is isTheme. */
public final class d_2 {
    private d_2() {
    }

    /** Whether the context's theme defines every attribute in attrs. */
    public static boolean l(Context context, int[] attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs);
        try {
            for (int i = 0; i < attrs.length; i++) {
                if (!array.hasValue(i)) {
                    return false;
                }
            }
            return true;
        } finally {
            array.recycle();
        }
    }
}
