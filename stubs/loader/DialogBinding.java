// Stands in for play-services-wallet's PaymentsClient as the code builds it (not served): made for
// an activity from the Wallet API, its options and the API settings; client is the Google Pay
// client the stand-in Wallet gives for that activity.
package loader;

import android.app.Activity;

import app.api.MainDispatcher;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

public final class DialogBinding {
    public final CodecHolder api;
    public final LookupLoader options;
    public final MainDispatcher settings;
    public final PaymentsClient client;

    public DialogBinding(Activity activity, CodecHolder api, LookupLoader options, MainDispatcher settings) {
        this.api = api;
        this.options = options;
        this.settings = settings;
        // The client is built from default WalletOptions, so the environment in options never
        // reaches it, unlike a PaymentsClient made with those options.
        this.client = Wallet.getPaymentsClient(activity, new Wallet.WalletOptions.Builder().build());
    }
}
