// Stand-in for Google Pay's Wallet entry point (play-services-wallet, not served): hands out the
// payments client of the stand-in billing service.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    /** Options of the payments client; the stand-in keeps none. */
    public static final class WalletOptions {
        private WalletOptions() {
        }

        public static final class Builder {
            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
