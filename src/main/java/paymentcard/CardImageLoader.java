/*
 * Holds state untyped and null until set, so readers cast it to the LiveData themselves.
 */
package paymentcard;

/**
 * The saved payment cards of the payment-card screen: state is the LiveData that the loading task
 * posts the list of PaymentCard to and that the screen observes. The screen sets it before
 * submitting the task.
 */
public final class CardImageLoader {
    public Object state;
}
