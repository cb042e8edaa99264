/*
 * Sends purchase payment requests that build on an offer stored for code 990, and turns the server
 * answer into a result. Mode 0 reads the cart and options, increments the stored seqId and picks
 * one request shape: extra data, trusted unsigned, trusted signed (a hand-built Base64 cart), a
 * non-card payment that may follow a 302 answer with a second request, or the default card
 * payment. A 302 answer yields a result code and a checked payment URL, a 303 answer is copied
 * with a few fields removed, and 399 goes to handleError. Any other mode sends request type 4 and
 * returns an empty object on status 390.
 */
package app.card.transaction;

import android.util.Base64;

import app.card.Utils;
import app.ccm.Configuration;
import app.lookup.LookupHelper;
import app.product.ComponentHolder;
import app.transaction.ChaChaCipher;
import app.transaction.RequestBuilder;
import app.transaction.Transaction;
import codec.hex.SettingsStore;
import app.client.ClientEnvironment;
import nfc.card.CardRecord;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchasePaymentOperation extends SessionTask {
    public final int mode;

    public PurchasePaymentOperation(int code, ClientEnvironment clientEnvironment, ComponentHolder componentHolder, Configuration configuration, CardRecord cardRecord, Object[] args, int mode) {
        super(code, componentHolder, clientEnvironment, configuration, cardRecord, args);
        this.mode = mode;
    }

    /**
     * Works like CardPaymentOperation.toSimpleProducts but copies only origin, destination, zones
     * and startDate as optional fields, so saleIndex, poType, ticketSn and content never reach the
     * purchase request.
     */
    public static JSONArray filterProducts(JSONArray products) throws JSONException {
        JSONArray filteredProducts = new JSONArray();
        try {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                JSONObject filteredProduct = new JSONObject().put("productId", product.getInt("productId")).put("quantity", product.getInt("quantity")).put("price", product.getInt("price")).put("payMethod", product.optInt("payMethod"));
                if (product.has("origin")) {
                    filteredProduct.put("origin", product.optInt("origin"));
                }
                if (product.has("destination")) {
                    filteredProduct.put("destination", product.optInt("destination"));
                }
                if (product.has("zones")) {
                    filteredProduct.put("zones", product.optInt("zones"));
                }
                if (product.has("startDate")) {
                    filteredProduct.put("startDate", product.optInt("startDate"));
                }
                filteredProducts.put(filteredProduct);
            }
        } catch (Exception e) {
            Utils.logError("cleanProducts", PurchasePaymentOperation.class, e, "");
            throw e;
        }
        return filteredProducts;
    }

    @Override
    public final JSONObject process(JSONObject request) {
        try {
            JSONObject details;
            NotificationScheduler session;
            Integer poType;
            Integer extraValue;
            switch (this.mode) {
                case 0: {
                    // Mode 0 requires a stored offer for code 990 with data and response; its
                    // contents may still be null, and that is checked only after the request has
                    // been parsed.
                    OfferResponse offer = Transaction.sharedHelper.getOffer(990);
                    if (offer == null || offer.response == null || offer.data == null) {
                        throw new Exception("CALL_ORDER: trying to call a purchasePayment, but no valid purchaseOffer has been made");
                    }
                    new JSONObject();
                    JSONObject contents = offer.data.optJSONObject("");
                    try {
                        // A missing session is tolerated: it is logged, and later it only decides
                        // whether the signed payload carries a session value.
                        session = getSession();
                    } catch (Exception e) {
                        Utils.logError("onExecute", PurchasePaymentOperation.class, e, "");
                        session = null;
                    }
                    // The two flags and the cart are required and throw if they are absent; the
                    // other request fields are optional.
                    boolean cardFlag = request.getBoolean("");
                    boolean optionFlag = request.getBoolean("");
                    JSONArray products = request.getJSONArray("");
                    request.optInt("", 0);
                    String paymentType = request.optString("", "NORMAL_PAYMENT");
                    if (request.has("")) {
                        details = request.optJSONObject("");
                    } else {
                        details = new JSONObject();
                    }
                    // poType and ticketSn stay null when details lacks them, which keeps them
                    // distinct from 0 or an empty string.
                    if (details.has("poType")) {
                        poType = Integer.valueOf(details.optInt("poType"));
                    } else {
                        poType = null;
                    }
                    String ticketSn = details.has("ticketSn") ? details.optString("ticketSn") : null;
                    JSONObject extraData = request.optJSONObject("");
                    JSONObject terminal = request.optJSONObject("terminal");
                    String note = request.optString("");
                    // An index of -1 means no index; the signed payload adds the index only when
                    // it differs from -1.
                    int index = request.optInt("", -1);
                    if (request.has("")) {
                        extraValue = Integer.valueOf(request.optInt(""));
                    } else {
                        extraValue = null;
                    }
                    // seqId is incremented and saved before the checks below, so a call that then
                    // fails on the cart or the contents still uses up a number.
                    int seqId = SettingsStore.getInstance().getInt("seqId") + 1;
                    SettingsStore.getInstance().put("seqId", Integer.toString(seqId));
                    // Rejects only an empty cart.
                    if (products.length() < 1) {
                        throw new Exception("INCORRECT_PARAMETERS: for now, purchasePayment only support 1 item at the time");
                    }
                    // Missing offer contents are reported through MissingOfferException with code
                    // 0, which sets this case apart from the call-order error above.
                    if (contents == null) {
                        MissingOfferException missingOfferException = new MissingOfferException("no contents of card available, have you called purchaseOffer (with contents ofc) ?");
                        missingOfferException.code = 0;
                        throw missingOfferException;
                    }
                    JSONObject answer;
                    // Branch order matters: extra data wins over every payment type, then the two
                    // trusted types, then the cardFlag test. Request types 6, 4, 2 and 1 go
                    // through buildSessionRequest, while the signed path builds its payload
                    // directly.
                    if (extraData != null) {
                        RequestBuilder builder = getComponent(RequestBuilder.class);
                        int limit = this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        answer = builder.buildSessionRequest(limit, LookupHelper.getLookupValue(), 6, index, null, optionFlag, filterProducts(products), contents, poType, ticketSn, extraData, note, terminal);
                    } else if (paymentType.equals("TRUSTED_UNSIGNED_PAYMENT")) {
                        RequestBuilder builder = getComponent(RequestBuilder.class);
                        int limit = this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        answer = builder.buildSessionRequest(limit, LookupHelper.getLookupValue(), 4, index, null, optionFlag, filterProducts(products), contents, poType, ticketSn, null, note, terminal);
                    } else if (paymentType.equals("TRUSTED_SIGNED_PAYMENT")) {
                        RequestBuilder component = getComponent(RequestBuilder.class);
                        int limit = this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        String lookupValue = LookupHelper.getLookupValue();
                        JSONArray filteredProducts = filterProducts(products);
                        Integer sequence = seqId;
                        // The cart JSON holds the filtered products twice and seqId once; it is
                        // encoded as UTF-8 and then Base64 with flag 2, which is Base64.NO_WRAP,
                        // so the text has no line breaks.
                        String string = new JSONObject().put(ChaChaCipher.decodeBase64(""), filteredProducts).put(ChaChaCipher.decodeBase64(""), sequence).put(ChaChaCipher.decodeBase64(""), filteredProducts).toString();
                        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
                        String encodedCart = Base64.encodeToString(bytes, 2);
                        // The session value is null when no session was obtained, and putting a
                        // null value drops that key from the JSON object.
                        String sessionValue = session != null ? "" : null;
                        JSONObject payload = component.buildRequest(202, limit).put(ChaChaCipher.decodeBase64(""), lookupValue).put(ChaChaCipher.decodeBase64(""), 5).put(ChaChaCipher.decodeBase64(""), poType).put(ChaChaCipher.decodeBase64(""), ticketSn);
                        payload.put(ChaChaCipher.decodeBase64(""), contents).put(ChaChaCipher.decodeBase64(""), extraValue);
                        payload.put(ChaChaCipher.decodeBase64(""), encodedCart).put(ChaChaCipher.decodeBase64(""), sessionValue);
                        // A non-zero poType removes one of the keys just set, so that field is
                        // sent only when poType is null or 0.
                        if (poType != null && poType.intValue() != 0) {
                            payload.remove(ChaChaCipher.decodeBase64(""));
                        }
                        if (terminal != null) {
                            payload.put(ChaChaCipher.decodeBase64(""), terminal);
                        }
                        if (index != -1) {
                            payload.put(ChaChaCipher.decodeBase64(""), index);
                        }
                        // The signed payload is sent directly through execute and skips
                        // buildSessionRequest.
                        answer = component.execute(payload);
                    } else if (!cardFlag) {
                        RequestBuilder builder = getComponent(RequestBuilder.class);
                        int limit = this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        answer = builder.buildSessionRequest(limit, LookupHelper.getLookupValue(), 2, index, null, optionFlag, filterProducts(products), contents, poType, ticketSn, null, note, terminal);
                        // A 302 answer to the non-card request may lead to a second, type 3
                        // request that carries a string from the answer's redirect object;
                        // otherwise the answer's URL is validated here, before the shared 302
                        // handling below.
                        if (answer.getInt(ChaChaCipher.decodeBase64("")) == 302) {
                            if (answer.has(ChaChaCipher.decodeBase64("")) || !answer.has(ChaChaCipher.decodeBase64(""))) {
                                JSONObject redirect = answer.getJSONObject(ChaChaCipher.decodeBase64(""));
                                answer = getComponent(RequestBuilder.class).buildSessionRequest(this.decoder.getDefaultLimit(), LookupHelper.getLookupValue(), 3, index, redirect.getString(ChaChaCipher.decodeBase64("")), optionFlag, filterProducts(products), contents, poType, ticketSn, null, note, terminal);
                            } else {
                                CardPaymentOperation.validatePaymentUrl(answer.getString(ChaChaCipher.decodeBase64("")));
                            }
                        }
                    } else {
                        RequestBuilder builder = getComponent(RequestBuilder.class);
                        int limit = this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        answer = builder.buildSessionRequest(limit, LookupHelper.getLookupValue(), 1, index, null, optionFlag, filterProducts(products), contents, poType, ticketSn, null, note, terminal);
                    }
                    JSONObject result;
                    // A 302 answer gives a fresh result that holds only the result code and, once
                    // validatePaymentUrl accepts it, the payment URL; a rejected URL throws
                    // PaymentError.
                    if (answer.getInt(ChaChaCipher.decodeBase64("")) == 302) {
                        result = new JSONObject();
                        if (answer.has(ChaChaCipher.decodeBase64(""))) {
                            result.put("result", answer.getInt(ChaChaCipher.decodeBase64("")));
                        }
                        if (answer.has(ChaChaCipher.decodeBase64(""))) {
                            CardPaymentOperation.validatePaymentUrl(answer.getString(ChaChaCipher.decodeBase64("")));
                            result.put("paymentUrl", answer.getString(ChaChaCipher.decodeBase64("")));
                        }
                    } else {
                        // 303 is the only other accepted status: 399 goes to handleError, and
                        // every other status is reported as incoherent.
                        if (answer.getInt(ChaChaCipher.decodeBase64("")) != 303) {
                            if (answer.getInt(ChaChaCipher.decodeBase64("")) == 399) {
                                handleError(null, answer);
                                throw null;
                            }
                            throw new Exception("DEVELOPER_PB: incoherent answer to purchase request: " + answer + " ");
                        }
                        // The 303 answer is copied through a string round trip, so the removals
                        // leave the answer untouched; result becomes 99, paymentUrl becomes empty,
                        // and id, network and loadingId are dropped.
                        result = new JSONObject(answer.toString());
                        result.put("result", 99).put("paymentUrl", "");
                        result.remove("id");
                        result.remove("network");
                        result.remove("loadingId");
                    }
                    return result;
                }
                default: {
                    JSONObject result = new JSONObject();
                    RequestBuilder builder = getComponent(RequestBuilder.class);
                    int limit = this.decoder.getDefaultLimit();
                    Object context = this.environment.context;
                    // Any other mode sends request type 4 with only the session and returns an
                    // empty object on status 390.
                    JSONObject answer = builder.buildPayloadRequest(limit, LookupHelper.getLookupValue(), 4, null, null, getSession());
                    switch (answer.getInt(ChaChaCipher.decodeBase64(""))) {
                        case 390:
                            return result;
                        case 399:
                            handleError(null, answer);
                            throw null;
                        default:
                            throw new Exception("DEVELOPER_PB: incoherent answer : " + answer + ". Server does not behave as per specification. ");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves through rethrow unchanged, so process declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
