/*
 * Lets a view hierarchy be used in a for-each loop; each iterator call walks the tree again when
 * it is created.
 */
package ui.viewtree;

import android.view.View;

import java.util.Iterator;

public final class ViewTreeIterable
implements Iterable {
    public final View view;

    public ViewTreeIterable(View view) {
        this.view = view;
    }

    @Override
    public final Iterator iterator() {
        return new ViewTreeIterator(this.view);
    }
}
