/*
 * Validates payment URLs, trims product lists and routes card payment requests. validatePaymentUrl
 * accepts an https URL only when its host, checked and lower-cased by extractHost, equals one of
 * four fixed payment domains or is a subdomain of one; PurchasePaymentOperation calls it on URLs
 * taken from server answers. toSimpleProducts copies the required fields and the known optional
 * fields of each product. Mode 0 reads the payment request, checks the cart and prepares the
 * payment service. Any other mode requires a stored offer for code 990 and hands the request to a
 * mode 0 CardPaymentOperation or PurchasePaymentOperation.
 */
package app.card.transaction;

import app.card.Utils;
import app.ccm.Configuration;
import app.errors.PaymentError;
import app.lookup.LookupHelper;
import app.product.ComponentHolder;
import app.transaction.Transaction;
import codec.hex.SettingsStore;
import payment.PaymentService;
import format.FormatUtils;
import app.client.ClientEnvironment;
import nfc.card.CardRecord;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CardPaymentOperation extends SessionTask {
    /**
     * Selects the branch of process: 0 handles the payment itself and every other value routes to
     * a delegate.
     */
    public final int mode;

    public CardPaymentOperation(int code, ClientEnvironment clientEnvironment, ComponentHolder componentHolder, Configuration configuration, CardRecord cardRecord, Object[] args, int mode) {
        super(code, componentHolder, clientEnvironment, configuration, cardRecord, args);
        this.mode = mode;
    }

    /**
     * Returns normally only for an accepted URL; every other input ends in a PaymentError with
     * codes 2 and 4000.
     */
    public static void validatePaymentUrl(String url) throws PaymentError {
        if (url.startsWith("https://")) {
            // Because startsWith has passed, indexOf returns 0, so the host always starts at index
            // 8, just after the scheme.
            int hostStart = url.indexOf("https://") + 8;
            int hostEnd = url.indexOf("/", hostStart);
            if (hostEnd != -1) {
                // A null host means extractHost found a disallowed character, an empty host or a
                // non-digit port.
                String host = extractHost(url.substring(hostStart, hostEnd));
                // isPaymentHost matches the exact name or a subdomain, so shop.payments-a.example
                // passes while otherpayments-a.example fails because the dot before the domain is
                // required.
                if (host != null && (isPaymentHost(host, "payments-a.example") || isPaymentHost(host, "payments-b.example") || isPaymentHost(host, "payments-c.example") || isPaymentHost(host, "payments-d.example"))) {
                    return;
                }
            }
        }
        throw new PaymentError(2, 4000, "MESSAGE_ERROR: paymentUrl is not valid");
    }

    // Returns the lower-cased host name of an authority of the form host[:port], or null if it is malformed.
    private static String extractHost(String authority) {
        // Only the first colon splits host from port, so any later colon ends up in the port and
        // fails the digit check.
        int colon = authority.indexOf(':');
        String host = colon == -1 ? authority : authority.substring(0, colon);
        String port = colon == -1 ? "" : authority.substring(colon + 1);
        // An authority such as ":443" has an empty host and is rejected.
        if (host.isEmpty()) {
            return null;
        }
        // Letters, digits, dots and hyphens are the only characters allowed in the host; '@', '_'
        // or any non-ASCII letter returns null, which rejects forms such as user@host.
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-')) {
                return null;
            }
        }
        // An empty port, as in "host:", passes this loop; otherwise the port may hold digits only,
        // and its range is not checked.
        for (int i = 0; i < port.length(); i++) {
            if (port.charAt(i) < '0' || port.charAt(i) > '9') {
                return null;
            }
        }
        // Lower-casing with Locale.ROOT makes the match with the lower-case domains
        // case-insensitive, so PAYMENTS-A.EXAMPLE is accepted.
        return host.toLowerCase(Locale.ROOT);
    }

    /**
     * Returns true when host equals domain or ends with a dot followed by domain.
     */
    private static boolean isPaymentHost(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * productId, quantity and price are read with getInt, so a missing one throws JSONException;
     * payMethod defaults to 0. Each of eight optional fields is copied only when the source has
     * it. Any error is logged and rethrown unchanged.
     */
    public static JSONArray toSimpleProducts(JSONArray products) throws JSONException {
        JSONArray simpleProducts = new JSONArray();
        try {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                JSONObject simpleProduct = new JSONObject().put("productId", product.getInt("productId")).put("quantity", product.getInt("quantity")).put("price", product.getInt("price")).put("payMethod", product.optInt("payMethod"));
                if (product.has("saleIndex")) {
                    simpleProduct.put("saleIndex", product.optInt("saleIndex"));
                }
                if (product.has("origin")) {
                    simpleProduct.put("origin", product.optInt("origin"));
                }
                if (product.has("destination")) {
                    simpleProduct.put("destination", product.optInt("destination"));
                }
                if (product.has("zones")) {
                    simpleProduct.put("zones", product.optInt("zones"));
                }
                if (product.has("startDate")) {
                    simpleProduct.put("startDate", product.optInt("startDate"));
                }
                if (product.has("poType")) {
                    simpleProduct.put("poType", product.optInt("poType"));
                }
                // ticketSn is kept as a string and content as an object, while the other optional
                // fields are read as ints.
                if (product.has("ticketSn")) {
                    simpleProduct.put("ticketSn", product.optString("ticketSn"));
                }
                if (product.has("content")) {
                    simpleProduct.put("content", product.optJSONObject("content"));
                }
                simpleProducts.put(simpleProduct);
            }
        } catch (Exception e) {
            Utils.logError("cleanProducts", CardPaymentOperation.class, e, "");
            throw e;
        }
        return simpleProducts;
    }

    @Override
    public final JSONObject process(JSONObject request) {
        try {
            switch (this.mode) {
                case 0: {
                    new JSONObject();
                    try {
                        // A failed session lookup is only logged and does not stop the payment.
                        NotificationScheduler session = getSession();
                    } catch (Exception e) {
                        Utils.logError("onExecute", CardPaymentOperation.class, e, "");
                    }
                    // The two flags and the products array are required: getBoolean and
                    // getJSONArray throw when the key is absent or holds the wrong type.
                    boolean cardFlag = request.getBoolean("a05ld1BheW1lbnRDYXJk");
                    boolean optionFlag = request.getBoolean("a1JlZ2lzdGVyQ2FyZA==");
                    JSONArray products = request.getJSONArray("a1Byb2R1Y3Rz");
                    request.optInt("a1N0b3JlZFZhbHVlSW5jcmVhc2U=", 0);
                    // A missing payment type defaults to NORMAL_PAYMENT, which matches neither
                    // trusted type and so reaches the cardFlag branches.
                    String paymentType = request.optString("a1BheW1lbnRUeXBl", "NORMAL_PAYMENT");
                    JSONObject terminal = request.optJSONObject("terminal");
                    if (request.has("a0xvY2F0aW9u")) {
                        request.optInt("a0xvY2F0aW9u");
                    }
                    // An empty cart is rejected before any payment branch runs.
                    if (products.length() < 1) {
                        throw new Exception("INCORRECT_PARAMETERS: cart is empty");
                    }
                    // Payment types are compared exactly, so only these exact spellings select the
                    // trusted branches.
                    if (paymentType.equals("TRUSTED_UNSIGNED_PAYMENT")) {
                        FormatUtils.prepare(getComponent(PaymentService.class));
                        this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        LookupHelper.getLookupValue();
                        toSimpleProducts(products);
                        LookupHelper.setLocked(true);
                        throw null;
                    }
                    if (paymentType.equals("TRUSTED_SIGNED_PAYMENT")) {
                        // Only the trusted signed path increments the stored seqId and writes it
                        // back before preparing the payment, so a stored 41 becomes 42.
                        int seqId = SettingsStore.getInstance().getInt("seqId") + 1;
                        SettingsStore.getInstance().put("seqId", Integer.toString(seqId));
                        FormatUtils.prepare(getComponent(PaymentService.class));
                        this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        LookupHelper.getLookupValue();
                        toSimpleProducts(products);
                        LookupHelper.setLocked(true);
                        throw null;
                    }
                    if (!cardFlag) {
                        FormatUtils.prepare(getComponent(PaymentService.class));
                        this.decoder.getDefaultLimit();
                        Object context = this.environment.context;
                        LookupHelper.getLookupValue();
                        toSimpleProducts(products);
                        LookupHelper.setLocked(true);
                        throw null;
                    }
                    FormatUtils.prepare(getComponent(PaymentService.class));
                    this.decoder.getDefaultLimit();
                    Object context = this.environment.context;
                    LookupHelper.getLookupValue();
                    toSimpleProducts(products);
                    LookupHelper.setLocked(true);
                    throw null;
                }
                default: {
                    new JSONObject();
                    // Both delegates are built in mode 0 from this task's code and dependencies,
                    // with an empty argument array.
                    PurchasePaymentOperation purchasePaymentOperation = new PurchasePaymentOperation(code, environment, components, configuration, cardRecord, new Object[0], 0);
                    CardPaymentOperation cardPaymentOperation = new CardPaymentOperation(code, environment, components, configuration, cardRecord, new Object[0], 0);
                    // Requires a stored offer for code 990 with both a response and data;
                    // otherwise the call is reported as a call-order error.
                    OfferResponse offer = Transaction.sharedHelper.getOffer(990);
                    if (offer == null || offer.response == null || offer.data == null) {
                        throw new Exception("CALL_ORDER: trying to call a purchasePayment, but no valid purchaseOffer has been made");
                    }
                    // contents is optional, and a null value here routes to the card payment path.
                    JSONObject contents = offer.data.optJSONObject("a0NvbnRlbnRz");
                    JSONArray products = request.getJSONArray("a1Byb2R1Y3Rz");
                    if (products.length() == 0) {
                        throw new Exception("INCORRECT_PARAMETERS: cart is empty");
                    }
                    // Only the first product decides the route: missing offer contents or a poType
                    // key on that product selects CardPaymentOperation, and any other case runs
                    // PurchasePaymentOperation.
                    if (contents == null || products.optJSONObject(0).has("poType")) {
                        return cardPaymentOperation.process(request);
                    }
                    return purchasePaymentOperation.process(request);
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
