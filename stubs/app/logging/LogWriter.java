// Stand-in for core-ktx's View.allViews under the name the purchase-history dialogs use:
// collectViews(view) iterates the view and every view below it with an app.views.ViewIterator.
package app.logging;

import android.view.View;

import app.views.ViewIterator;

public final class LogWriter {
    private LogWriter() {
    }

    public static Iterable collectViews(View root) {
        return () -> new ViewIterator(root);
    }
}
