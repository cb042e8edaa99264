/*
 * A checked exception with a public, non-final code, so the code can still change after
 * construction.
 */
package app.errors;

/** A purchase or payment step failed; code is the app's error code for it (0 when none). */
public class PaymentException extends Exception {
    public int code;

    /**
     * Leaves code at its default of 0.
     */
    public PaymentException(String message) {
        super(message);
    }

    public PaymentException(String message, int code) {
        super(message);
        this.code = code;
    }
}
