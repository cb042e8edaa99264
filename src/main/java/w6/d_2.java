/*
 * Offers a static theme check and a failure hook that subclasses can override. l reads attrs
 * through the context's theme and returns false at the first attribute the theme leaves undefined.
 * It recycles the TypedArray in finally on every path, including an early return. n does nothing
 * with the throwable here.
 */
package w6;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Two library classes R8 merged under one name: statically material's ThemeEnforcement (l(context,
 * attrs) is isTheme); as an object emoji2's MetadataRepoLoaderCallback, whose n(throwable) is
 * onFailed and does nothing unless a subclass overrides it.
 */
public class d_2 {
    protected d_2() {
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

    public void n(Throwable throwable) {
    }
}
