package T4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The bindings' name for androidx's ViewBindings; j is findChildViewById. */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
