package T4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The bindings' name for androidx's ViewBindings (j is findChildViewById) and, in the Dagger
 * component, dagger's Preconditions (g is checkNotNullFromProvides, h the component-method check).
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> T g(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return reference;
    }
}
