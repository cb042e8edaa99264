package payment;

/** Names the payment server when a transaction asks for its server client. */
public interface PaymentService {
}
