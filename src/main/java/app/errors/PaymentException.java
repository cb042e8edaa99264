package app.errors;

/** A purchase or payment step failed. */
public class PaymentException extends Exception {
    public PaymentException(String message) {
        super(message);
    }
}
