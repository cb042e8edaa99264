package checks;

/** The code's name for RxJava's ObjectHelper. */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static Object check(Object value, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, message);
    }
}
