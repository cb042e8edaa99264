/*
 * Yields a view and all its descendants in post-order. The whole tree is collected into a queue in
 * the constructor, and next removes views from the front, so later changes to the hierarchy do not
 * reach an existing iterator.
 */
package ui.viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.LinkedList;

public final class ViewTreeIterator
implements Iterator {
    public final LinkedList queue = new LinkedList();

    public ViewTreeIterator(View root) {
        this.collectPostOrder(root);
    }

    // Children are queued before their parent, so the root comes last.
    public final void collectPostOrder(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            // Children are visited in index order, so siblings come out in the order getChildAt
            // gives them.
            for (int i = 0; i < group.getChildCount(); ++i) {
                this.collectPostOrder(group.getChildAt(i));
            }
        }
        this.queue.add(view);
    }

    @Override
    public final boolean hasNext() {
        return !this.queue.isEmpty();
    }

    @Override
    public final Object next() {
        // Once the queue is empty this returns null rather than throwing, because poll does not
        // throw.
        return (View)this.queue.poll();
    }
}
