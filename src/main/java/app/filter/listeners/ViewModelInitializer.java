/*
 * Supplies one piece of view model wiring chosen by kind, always taken from the fragment's
 * activity. Using the activity's store is what makes fragments of the same activity get the same
 * view model instance.
 */
package app.filter.listeners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Gives a fragment's view model the pieces of its activity, so the buying fragments share the
 * activity's BuyingViewModel. Each fragment uses three consecutive kinds: kind % 3 of 0 is the
 * store, 1 the creation extras (none in this lifecycle version, so null) and 2 the factory.
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only the remainder matters: kinds 3, 4 and 5 give the store, null and the factory, just
        // as 0, 1 and 2 do.
        switch (kind % 3) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this may run only while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return null;
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
