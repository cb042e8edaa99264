// Stands in for the merged null-check helper.
package app.lookup;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
