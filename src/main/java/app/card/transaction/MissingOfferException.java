/*
 * Payment exception raised by a purchase payment when stored offer contents are missing.
 */
package app.card.transaction;

import app.errors.PaymentException;

public final class MissingOfferException extends PaymentException {
    public MissingOfferException(String message) {
        super(message);
    }
}
