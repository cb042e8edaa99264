/*
 * Adds no state, and catching ServerException also catches it, unlike PaymentException, which
 * extends Exception directly.
 */
package app.errors;

/** A payment step was refused by the app's own checks (kind and code as for server errors). */
public class PaymentError extends ServerException {
    public PaymentError(int kind, int code, String message) {
        super(kind, code, message);
    }
}
