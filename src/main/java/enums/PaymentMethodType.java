/*
 * indexOf subtracts one from the level, so level 3 maps to ordinal 2.
 */
package enums;

/** R8's unboxed enum of log levels: a level is its ordinal plus one, indexOf gives the ordinal. */
public final class PaymentMethodType {
    private PaymentMethodType() {
    }

    public static int indexOf(int level) {
        return level - 1;
    }
}
