/*
 * Handles the response to a card request for a CardLoadViewModel; caseIndex 0 selects one variant
 * and any other value selects the second. Both variants send a response containing operation64 on
 * to ApiClient.sendOperation with a CardLoadCallback. They pass any other successful response to
 * onReadComplete with the stored payload and report an error object's errorCode through showError.
 * Only case 0 updates isLoading and isCancelled and treats a lost connection as an empty read.
 */
package app.callbacks;

import app.ccm.Configuration;
import app.fare.card.Card;
import org.json.JSONObject;
import transit.ApiClient;
import kotlin.text.StringsKt;

public final class FareOfferCallback implements Configuration {
    public final int caseIndex;
    public final CardLoadViewModel owner;
    public final Card card;
    public final JSONObject payload;

    public FareOfferCallback(CardLoadViewModel cardLoadViewModel, Card card, JSONObject jSONObject, int i) {
        this.caseIndex = i;
        this.owner = cardLoadViewModel;
        this.card = card;
        this.payload = jSONObject;
    }

    @Override
    public final void onResponse(int i, JSONObject jSONObject, JSONObject jSONObject2) {
        try {
            switch (this.caseIndex) {
                case 0:
                    CardLoadViewModel cardLoadViewModel = this.owner;
                    S5.h_2.e(cardLoadViewModel, "this$0");
                    S5.h_2.e(this.card, "$vCard");
                    JSONObject jSONObject3 = this.payload;
                    ApiClient o;
                    String string;
                    // The error path is taken when an error object exists or when no response
                    // arrived. With both arguments null, it returns without doing anything.
                    if (jSONObject2 != null || jSONObject == null) {
                        // Example: errorCode -99 with a description containing
                        // com.android.volley.NoConnectionError continues with an empty read. A -99
                        // with any other description falls through to showError(-99). The text
                        // match is case-sensitive.
                        if (jSONObject2 != null && jSONObject2.getInt("errorCode") == -99) {
                            string = jSONObject2.getString("description");
                            S5.h_2.d(string, "getString(...)");
                            if (StringsKt.contains(string, "com.android.volley.NoConnectionError", false)) {
                                // No connection: continue with an empty card response
                                cardLoadViewModel.isLoading = true;
                                cardLoadViewModel.onReadComplete(jSONObject3, new JSONObject());
                                return;
                            }
                        }
                        if (jSONObject2 != null) {
                            i = jSONObject2.getInt("errorCode");
                            string = jSONObject2.getString("description");
                            S5.h_2.d(string, "getString(...)");
                            cardLoadViewModel.showError(i);
                        }
                        return;
                    }
                    cardLoadViewModel.isLoading = false;
                    if (jSONObject.has("operation64")) {
                        String string3 = jSONObject.getString("signature");
                        String string4 = jSONObject.getString("operation64");
                        String string5 = jSONObject.getString("keyRef");
                        o = ApiClient.getInstance();
                        string = string3;
                        // sendOperation takes operation64, keyRef and signature in that order,
                        // while CardLoadCallback takes signature, operation64 and keyRef.
                        o.sendOperation(string4, string5, string, new CardLoadCallback(cardLoadViewModel, string, string4, string5));
                        // isCancelled is set only after sendOperation returns, so it stays
                        // unchanged if that call throws.
                        cardLoadViewModel.isCancelled = true;
                        return;
                    }
                    cardLoadViewModel.onReadComplete(jSONObject3, jSONObject);
                    return;
                default:
                    CardLoadViewModel cardLoadViewModel2 = this.owner;
                    S5.h_2.e(cardLoadViewModel2, "this$0");
                    S5.h_2.e(this.card, "$vCard");
                    // As in case 0, an error object takes priority over a response, and with both
                    // arguments null nothing happens.
                    if (jSONObject2 == null && jSONObject != null) {
                        if (jSONObject.has("operation64")) {
                            String string6 = jSONObject.getString("signature");
                            String string7 = jSONObject.getString("operation64");
                            String string8 = jSONObject.getString("keyRef");
                            ApiClient o2 = ApiClient.getInstance();
                            o2.sendOperation(string7, string8, string6, new CardLoadCallback(cardLoadViewModel2, string6, string7, string8));
                        } else {
                            cardLoadViewModel2.onReadComplete(this.payload, jSONObject);
                        }
                    } else if (jSONObject2 != null) {
                        i = jSONObject2.getInt("errorCode");
                        String description = jSONObject2.getString("description");
                        S5.h_2.d(description, "getString(...)");
                        cardLoadViewModel2.showError(i);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // A missing key or other JSONException from getString or getInt lands here.
            // sendOperation failures land here too. sneakyThrow always throws, so this throw
            // statement itself is never reached.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
