// Stand-in for an obfuscated play-services class that R8 merged with others (kind picks the role):
// kind 3 is the remote call of PaymentsClient.loadPaymentData, whose payload j is the
// PaymentDataRequest (j2.j_2) to send.
package f;

public class u_2 {
    public final int kind;
    public final Object j;

    public u_2(int kind, Object j) {
        this.kind = kind;
        this.j = j;
    }
}
