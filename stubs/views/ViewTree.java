// Stand-in for core-ktx's View.allViews (see m3.b_2), as the card-contents sheet names it: the view
// and every view below it, depth first, walked with iterate.ViewIterator.
package views;

import android.view.View;

import java.util.Iterator;

import iterate.ViewIterator;

public final class ViewTree {
    private ViewTree() {
    }

    public static Iterable<View> descendants(final View view) {
        return new Iterable<View>() {
            @Override
            public Iterator<View> iterator() {
                return new ViewIterator(view);
            }
        };
    }
}
