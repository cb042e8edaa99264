// Stands in for the merged provider null-check helper that the app.card code reaches under this name.
package app.card;

public final class DialogButtonListener {
    private DialogButtonListener() {
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
