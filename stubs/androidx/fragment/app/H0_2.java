// Stand-in for fragment's SpecialEffectsController.Operation (internal there, and of a newer
// fragment than this build keeps): the fragment an operation moves (c) and the effects still
// running on it; c(effect) marks one effect complete.
package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

import java.util.HashSet;
import java.util.Set;

public final class H0_2 {
    public final Fragment c;
    private final Set<Object> effects = new HashSet<>();
    private boolean complete;

    public H0_2(Fragment fragment) {
        this.c = fragment;
    }

    public void addEffect(Object effect) {
        effects.add(effect);
        complete = false;
    }

    /** Marks effect done; the operation is complete once no effect is left. */
    public void c(Object effect) {
        effects.remove(effect);
        if (effects.isEmpty()) {
            complete = true;
        }
    }

    public boolean isComplete() {
        return complete;
    }

    /** A fragment's enter-transition callback (package-private in Fragment). */
    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
