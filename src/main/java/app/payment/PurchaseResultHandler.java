/*
 * Carries four untyped values whose meaning depends on the method used. As a payment result
 * callback it reads them as a BuyingViewModel, PaymentData, a success function and an error
 * function; as a StateTransform it reads the same four as optional CssLength values applied to a
 * PaymentState. Each method casts every field, so an instance fits only one role.
 */
package app.payment;

import app.buying.BuyingViewModel;

import app.ccm.Configuration;

import app.product.CssLength;

import com.google.android.gms.internal.measurement.HtmlSpanner;

import com.google.android.gms.wallet.PaymentData;

import state.PaymentState;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import intrinsics.KotlinIntrinsics;

// Serves both as a purchase result callback and as a transform applying four optional lengths
public final class PurchaseResultHandler implements StateTransform, Configuration {
    public final Object onError;
    public final Object onSuccess;
    public final Object paymentData;
    public final Object owner;

    public PurchaseResultHandler(Object owner, Object paymentData, Object onSuccess, Object onError) {
        this.owner = owner;
        this.paymentData = paymentData;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onResult(int s, JSONObject j, JSONObject j2) {
        BuyingViewModel viewModel = (BuyingViewModel)this.owner;
        KotlinIntrinsics.checkNotNullParameter(viewModel, "this$0");
        PaymentData inPaymentData = (PaymentData)this.paymentData;
        KotlinIntrinsics.checkNotNullParameter(inPaymentData, "$inPaymentData");
        Function0 onSuccess = (Function0)this.onSuccess;
        KotlinIntrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Function1 onError = (Function1)this.onError;
        KotlinIntrinsics.checkNotNullParameter(onError, "$onError");
        // An error object always wins; a missing result with no error passes null to onError.
        if (j2 != null || j == null) {
            onError.invoke(j2);
        } else {
            // A result with signature, operation64 and keyRef goes to the receipt data and then
            // reports success; one with only ticketContent reports success alone; anything else
            // returns without calling either callback.
            if (j.has("signature") && j.has("operation64") && j.has("keyRef")) {
                viewModel.receiptLiveData.i(j);
            } else if (!j.has("ticketContent")) {
                return;
            }

            onSuccess.invoke();
        }
    }

    @Override
    public PaymentState apply2(PaymentState s, HtmlSpanner e) {
        CssLength right = (CssLength)this.owner;
        // Null fields leave s unchanged: with only bottom and margin set, the result is
        // s.withBottom(bottom).withMargin(margin).
        if (right != null) {
            s = s.withRight(right);
        }

        CssLength bottom = (CssLength)this.paymentData;
        if (bottom != null) {
            s = s.withBottom(bottom);
        }

        CssLength left = (CssLength)this.onSuccess;
        if (left != null) {
            s = s.withLeft(left);
        }

        CssLength margin = (CssLength)this.onError;
        return margin != null ? s.withMargin(margin) : s;
    }
}
