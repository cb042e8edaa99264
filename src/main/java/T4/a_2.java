package T4;

/**
 * The Dagger component's name for dagger's Preconditions (g is checkNotNullFromProvides, h the
 * component-method check).
 */
public final class a_2 {
    private a_2() {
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
