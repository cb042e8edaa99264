/*
 * Handles the item sheet's button clicks, chosen by id. Ids 0 and 1 only dismiss the activity's
 * bottom sheet. Any other id dispatches a CCM request with action type 997 for the cart held by
 * the view model holder, and PurchasesFetchCallback in mode 1 reports the outcome. The activity's
 * isRefreshing flag blocks a second request until PurchaseHistoryHandler's Boolean branch clears
 * it.
 */
package purchasehistory;

import app.util.ResourceHolder;

import app.fare.card.HistoryCart;

import app.ccm.CcmController;

import app.ccm.CcmRequest;

import transit.ApiClient;

import androidx.lifecycle.B_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gallavik.osm.burgerMenu.purchaseHistory.PurchaseHistoryActivity;

import org.json.JSONObject;

public final class PurchaseHistoryClickListener implements View.OnClickListener {
    public final int id;
    public final PurchaseHistoryActivity activity;

    public PurchaseHistoryClickListener(PurchaseHistoryActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        PurchaseHistoryActivity activity = this.activity;
        switch (i) {
            case 0:
                ((BottomSheetDialog) activity.windowLazy.getValue()).dismiss();
                return;
            case 1:
                ((BottomSheetDialog) activity.windowLazy.getValue()).dismiss();
                return;
            default:
                // While a request is in flight, further clicks do nothing; the flag stays set
                // until PurchaseHistoryHandler resets it.
                if (!activity.isRefreshing) {
                    activity.isRefreshing = true;
                    ResourceHolder resourceHolder = activity.viewModelHolder;
                    ApiClient apiClient = ApiClient.getInstance();
                    HistoryCart historyCart = (HistoryCart) ((B_2) resourceHolder.secondary).d();
                    // With no cart held, cartId is null, and JSONObject.put with a null value
                    // leaves the key out of params.
                    String cartId = historyCart != null ? historyCart.cardSerialSuffix : null;
                    PurchasesFetchCallback purchasesFetchCallback = new PurchasesFetchCallback(resourceHolder, 1);
                    FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) apiClient.analytics;
                    if (firebaseAnalytics != null) {
                        // This step is skipped when the client holds no FirebaseAnalytics
                        // instance.
                        firebaseAnalytics.a("SDK_purchaseReceipt");
                    }
                    CcmController ccmController = apiClient.getCcmController();
                    Object[] arguments = new Object[0];
                    try {
                        JSONObject params = new JSONObject().put("clientId", "").put("cartId", cartId);
                        CcmRequest request = new CcmRequest();
                        request.actionType = 901;
                        request.cardId = null;
                        request.listener = null;
                        new JSONObject();
                        request.requiresDetection = false;
                        // This is the action type actually sent, and the failure path below passes
                        // the same code to the callback.
                        request.actionType = 997;
                        request.listener = purchasesFetchCallback;
                        request.params = params;
                        request.arguments = arguments;
                        ccmController.dispatchRequest(request);
                    } catch (Exception e) {
                        // Any exception while building or dispatching is reported through the same
                        // callback with a null response, so mode 1 passes true onward.
                        purchasesFetchCallback.onResponse(997, null, ccmController.errorConverter.convert(e));
                    }
                }
                return;
        }
    }
}
