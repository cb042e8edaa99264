// Stands in for dagger's Preconditions under the code's name (dagger is not a dependency): validate
// is checkNotNullFromProvides; also the type of a library module kind 3 holds.
package app.card;

public class Validator {
    public static <T> T validate(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
