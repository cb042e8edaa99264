/*
 * One shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package payment;

import java.util.Collections;
import java.util.List;

/** Options of the Google Pay request the app starts from; it adds none by default. */
public final class PaymentOptions {
    public static final List DEFAULT_OPTIONS = Collections.emptyList();

    private PaymentOptions() {
    }
}
