// Stand-in for Google Pay's PaymentsClient (play-services-wallet, not served). There is no billing
// service behind it: it answers "not ready to pay" and leaves every payment unpaid (cancelled),
// unless a test has called setReadyToPay(true) or setPaymentData(...).
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i2.o_2;

public class PaymentsClient {
    private static boolean readyToPay;
    private static PaymentData paymentData;

    public final Activity activity;
    public final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** For tests only: what the next readiness checks answer. */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** For tests only: the payment the next payment requests get (null: unpaid). */
    public static void setPaymentData(PaymentData data) {
        paymentData = data;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // Answers from the static flag, which is false until setReadyToPay(true), and ignores the
        // request; Google Pay's client asks Google Play services whether the device can pay.
        return Tasks.forResult(readyToPay);
    }

    /** Runs a built call (kind 1: a payment-data request): the payment, or a cancelled one. */
    public o_2<Object> b(int kind, Object call) {
        if (paymentData != null) {
            return new o_2<>(Tasks.forResult((Object) paymentData));
        }
        return new o_2<>(Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED))));
    }
}
