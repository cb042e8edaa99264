// Stands in for appcompat's ViewUtils API 29 helper: a computes the insets a view fits into
// (View.computeFitSystemWindows, looked up once as ViewUtils does).
package m;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public final class j1_2 {
    private j1_2() {
    }

    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        if (!ViewUtils.triedLookup) {
            ViewUtils.triedLookup = true;
            try {
                Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                method.setAccessible(true);
                ViewUtils.fitSystemWindowsMethod = method;
            } catch (Exception ignored) {
            }
        }
        if (ViewUtils.fitSystemWindowsMethod != null) {
            try {
                ViewUtils.fitSystemWindowsMethod.invoke(view, inoutInsets, outLocalInsets);
            } catch (Exception ignored) {
            }
        }
    }
}
