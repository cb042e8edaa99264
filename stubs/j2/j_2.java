// Stand-in for Google Pay's PaymentDataRequest internals under its obfuscated name
// (play-services-wallet, not served): r is the request JSON, q marks a request given as JSON.
package j2;

public final class j_2 {
    public boolean q;
    public String r;
}
