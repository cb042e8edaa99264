// Stands in for appcompat's ViewUtils API 29 helper: a computes the insets a view fits into
// (View.computeFitSystemWindows, looked up once as k1_2 does).
package m;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public final class j1_2 {
    private j1_2() {
    }

    public static void a(View view, Rect inoutInsets, Rect outLocalInsets) {
        if (!k1_2.a) {
            k1_2.a = true;
            try {
                Method method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                method.setAccessible(true);
                k1_2.b = method;
            } catch (Exception ignored) {
            }
        }
        if (k1_2.b != null) {
            try {
                k1_2.b.invoke(view, inoutInsets, outLocalInsets);
            } catch (Exception ignored) {
            }
        }
    }
}
