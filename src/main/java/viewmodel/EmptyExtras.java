/*
 * A shared, stateless CreationExtras that returns null for every key; the private constructor
 * makes INSTANCE the only one.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The code's name for CreationExtras.Empty: no extras. */
public final class EmptyExtras extends ModelExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
