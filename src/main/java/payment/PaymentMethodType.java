/*
 * One static equality test; the class has no instances.
 */
package payment;

/** The kind check of the server errors (1 timeout, 2 server error code, 3 network, 4 no internet). */
public final class PaymentMethodType {
    private PaymentMethodType() {
    }

    /** The kinds are single values, not bit sets: true when kind is exactly flag. */
    public static boolean hasFlag(int kind, int flag) {
        // Equality, not a bit test: hasFlag(3, 1) is false.
        return kind == flag;
    }
}
