/*
 * Handles the answer to a CCM request in one of two modes chosen by id. Mode 0 turns a purchases
 * array into a list of carts, grouping contracts by cart id, and hands the list to the holder's
 * primary through i. Any other mode hands whether the response was null to the holder's tertiary.
 * Any exception, checked or not, is rethrown to the caller through sneakyThrow.
 */
package purchasehistory;

import app.fare.card.HistoryCart;

import app.fare.card.HistoryContract;

import app.util.ResourceHolder;

import app.card.DataUtils;

import app.ccm.Configuration;

import androidx.lifecycle.B_2;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchasesFetchCallback implements Configuration {
    public final int id;
    public final ResourceHolder owner;

    public PurchasesFetchCallback(ResourceHolder resourceHolder, int id) {
        this.id = id;
        this.owner = resourceHolder;
    }

    @Override // app.ccm.Configuration
    public final void onResponse(int code, JSONObject response, JSONObject error) {
        try {
            switch (this.id) {
                case 0:
                    ResourceHolder resourceHolder = this.owner;
                    // A null response in mode 0 passes nothing on.
                    if (response != null) {
                        ArrayList arrayList = new ArrayList();
                        JSONArray jSONArray = response.getJSONArray("purchases");
                        int length = jSONArray.length();
                        boolean found = false;
                        for (int index = 0; index < length; index++) {
                            JSONObject purchase = jSONArray.getJSONObject(index);
                            // An empty purchase object, or one missing a required key, aborts the
                            // whole parse, and no list is handed on.
                            if (purchase.length() == 0) {
                                throw new Exception("Size is zero");
                            }
                            // Keys are checked in the order cartId, csn, description, amount, and
                            // the first missing key names the thrown message.
                            if (purchase.has("cartId")) {
                                if (purchase.has("csn")) {
                                    if (purchase.has("description")) {
                                        if (purchase.has("amount")) {
                                            String description = DataUtils.trimText(purchase.getString("description")).toString();
                                            int amount = purchase.getInt("amount");
                                            String cartId = purchase.getString("cartId");
                                            HistoryContract historyContract = new HistoryContract();
                                            historyContract.name = description;
                                            historyContract.price = amount;
                                            historyContract.priceSuffix = cartId;
                                            historyContract.rawContent = purchase;
                                            // payStatus is read with getInt and is not checked
                                            // beforehand, so a purchase without it also throws.
                                            int payStatus = purchase.getInt("payStatus");
                                            // optInt yields 0 when the value is not a number, so
                                            // any refundDate that is present still counts.
                                            Integer refundDate = purchase.has("refundDate") ? Integer.valueOf(purchase.optInt("refundDate")) : null;
                                            // A purchase is kept when payStatus is neither 0 nor
                                            // 2, or when it has a refundDate. For example, status
                                            // 1 is kept, status 2 without a refundDate is dropped,
                                            // and status 0 with a refundDate is kept.
                                            if ((payStatus != 0 && payStatus != 2) || refundDate != null) {
                                                if (arrayList.size() == 0) {
                                                    arrayList.add(ResourceHolder.parseCart(historyContract));
                                                } else {
                                                    int size = arrayList.size();
                                                    found = false;
                                                    // A linear search compares each cart's
                                                    // cardSerialSuffix with the contract's cartId. For
                                                    // example, once a cart with suffix A exists, a later
                                                    // purchase with cartId A is added to that cart
                                                    // instead of starting a new one.
                                                    for (int cartIndex = 0; cartIndex < size; cartIndex++) {
                                                        if (Objects.equals(((HistoryCart) arrayList.get(cartIndex)).cardSerialSuffix, historyContract.priceSuffix)) {
                                                            ((HistoryCart) arrayList.get(cartIndex)).contracts.add(historyContract);
                                                            found = true;
                                                            break;
                                                        }
                                                    }
                                                    // An unmatched contract starts a new cart, so carts
                                                    // keep the order in which their first purchase
                                                    // appears.
                                                    if (!found) {
                                                        arrayList.add(ResourceHolder.parseCart(historyContract));
                                                    }
                                                }
                                            }
                                        } else {
                                            throw new Exception("No cart amount");
                                        }
                                    } else {
                                        throw new Exception("No cart description");
                                    }
                                } else {
                                    throw new Exception("No cart csn");
                                }
                            } else {
                                throw new Exception("No cart Id");
                            }
                        }
                        ((B_2) resourceHolder.primary).i(arrayList);
                        return;
                    }
                    return;
                default:
                    ResourceHolder resourceHolder2 = this.owner;
                    ((B_2) resourceHolder2.tertiary).i(Boolean.valueOf(response == null));
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw statement is never reached; it only marks
            // the branch as ending.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
