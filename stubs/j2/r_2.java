// Stand-in for the play-services Feature constants of Google Pay (play-services-wallet, not
// served): b is the feature a payment-data request needs.
package j2;

public final class r_2 {
    public static final r_2 b = new r_2("load_payment_data", 1);

    public final String name;
    public final long version;

    public r_2(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
