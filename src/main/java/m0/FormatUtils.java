/*
 * Throws NullPointerException naming the parameter only when the number is 0; any other value,
 * negatives included, passes silently.
 */
package m0;

/**
 * The null check of a parameter whose enum was turned into a number (PaymentMethodType): 0 stands
 * for null.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static void record(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
