// Stands in for flexbox's FlexboxLayoutManager as R8 left it for the copies in this package, where its
// private state is public: B is right-to-left, v the width, J the orientation helper, x the flex
// direction, y the flex wrap, i() whether the main axis is horizontal.
package flexbox;

import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.flexbox.FlexDirection;

public class FlexboxLayoutManager {
    public boolean B;
    public int v;
    public Orientation J;
    public int x;
    public int y;

    public boolean i() {
        return this.x == FlexDirection.ROW || this.x == FlexDirection.ROW_REVERSE;
    }

    /** Start (k) and end (g) of the laid-out area, inside the padding. */
    public static final class Orientation {
        public final OrientationHelper helper;

        public Orientation(OrientationHelper helper) {
            this.helper = helper;
        }

        public int k() {
            return this.helper.getStartAfterPadding();
        }

        public int g() {
            return this.helper.getEndAfterPadding();
        }
    }
}
