// Stands in for play-services-wallet's WalletOptions.Builder under the name the code uses (not
// served): mode is the environment (1 production, 3 test).
package lookup;

public final class LookupRequest {
    public int mode = 3;
}
