// Stands in for play-services-wallet's WalletOptions under the name the code uses (not served).
package loader;

import lookup.LookupRequest;

public final class LookupLoader {
    public final int environment;

    public LookupLoader(LookupRequest request) {
        this.environment = request.mode;
    }
}
