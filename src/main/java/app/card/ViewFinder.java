package app.card;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' name for androidx's ViewBindings.findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
