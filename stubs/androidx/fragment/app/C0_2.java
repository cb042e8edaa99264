// Stand-in for fragment's FragmentTransitionImpl (restricted there) as the platform transitions
// use it: j(view, rect) is getBoundsOnScreen.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class C0_2 extends A0_2 {
    /** Fills rect with the view's bounds on screen. */
    public static void j(View view, Rect rect) {
        if (view.isAttachedToWindow()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        }
    }
}
