// Stand-in for the iterator of core-ktx's View.allViews (see m3.b_2): the view and every view below
// it, depth first.
package app.views;

import android.view.View;

import java.util.Iterator;

public final class ViewIterator implements Iterator {
    private final Iterator<View> views;

    public ViewIterator(View root) {
        views = m3.b_2.j(root).iterator();
    }

    @Override
    public boolean hasNext() {
        return views.hasNext();
    }

    @Override
    public Object next() {
        return views.next();
    }
}
