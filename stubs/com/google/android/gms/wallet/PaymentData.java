// Stand-in for Google Pay's PaymentData (play-services-wallet, not served): the JSON of a finished
// payment. The stand-in service never pays, so only an intent a test filled under EXTRA_PAYMENT_DATA
// yields one.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    public PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        // Reads a string extra; Google Pay parcels PaymentData under this key.
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
