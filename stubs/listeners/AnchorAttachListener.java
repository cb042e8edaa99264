// Stands in for appcompat's menu-popup attach-state listener (a lambda there; R8 merged it under
// one name with kinds): kind 2, a StandardMenuPopup, stops following the anchor once it leaves the
// window.
package listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import view.menu.StandardMenuPopup;

public final class AnchorAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;

    public AnchorAttachListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Kind is never read here: every owner is taken as a StandardMenuPopup, whatever its kind.
        StandardMenuPopup popup = (StandardMenuPopup) owner;
        ViewTreeObserver observer = popup.treeObserver;
        if (observer != null) {
            if (!observer.isAlive()) {
                popup.treeObserver = view.getViewTreeObserver();
            }
            popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
