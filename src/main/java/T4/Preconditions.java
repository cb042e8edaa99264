/*
 * Null checks for values that Dagger code produces. Each method returns the reference unchanged
 * when it is not null. Otherwise it throws NullPointerException, with a message saying whether a
 * @Provides method or a component method returned null.
 */
package T4;

/** dagger's Preconditions, as the Dagger component calls it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static <T> T checkNotNullFromComponent(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return reference;
    }
}
