// Stands in for appcompat's AppCompatDelegateImpl as R8 left it: s the context, I the sub-decor
// ViewGroup, D the anchor view under the status bar, K_2 the status guard view, k0/l0 scratch
// rects, P_3 whether the decor overlaps the status bar.
package f;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class AppCompatDelegateImpl {
    public Context s;
    public ViewGroup I;
    public View D;
    public View K_2;
    public Rect k0;
    public Rect l0;
    public boolean P_3;
}
