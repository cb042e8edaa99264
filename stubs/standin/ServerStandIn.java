// Stand-in for the two servers the card layer calls, the sales server and the remote-load server
// (hosts this machine lacks): one local JSON endpoint on 127.0.0.1 with a free port, /svd and /rlhsm.
// Starting it points ClientEnvironment's svdUrl and rlhsmUrl at it; stop() puts the shipped settings
// back. It answers each request from what the request carries and what it holds: a configuration,
// the client's carts, payment cards, contact messages and operations waiting for a card. Payment is
// billing: nothing is ever paid, and carts, payment cards and operations come only from a caller's
// own add*/markPaid calls. Reply ids go under "", where the transactions read them; an error (399) also
// under "id", where Transaction.handleResponse reads it.
package standin;

import app.client.ClientEnvironment;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerStandIn {
    /** The requests received, in order: the sales server's and the remote-load server's. */
    public final List<JSONObject> requests = new ArrayList<>();
    /** The contact messages (204) taken. */
    public final List<JSONObject> messages = new ArrayList<>();

    private final JSONObject configuration;
    private final List<JSONObject> purchases = new ArrayList<>();
    private final Map<Integer, JSONObject> paymentCards = new LinkedHashMap<>();
    private final Map<String, JSONObject> operations = new LinkedHashMap<>();
    private final HttpServer server;
    private final String shippedSvdUrl = ClientEnvironment.instance.svdUrl;
    private final String shippedRlhsmUrl = ClientEnvironment.instance.rlhsmUrl;

    /** Starts the server and points the card layer at it. */
    public ServerStandIn() throws IOException, JSONException {
        // The fare catalogue names the stand-in card's two contracts by their tariffs.
        configuration = new JSONObject().put("confVersion", 1).put("products", new JSONArray()
                .put(product(CardStandIn.MONTH_TARIFF, "Month pass", "Passe mensuelle"))
                .put(product(CardStandIn.YEAR_TARIFF, "Year pass", "Passe annuelle")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::exchange);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ClientEnvironment.instance.svdUrl = base + "svd";
        ClientEnvironment.instance.rlhsmUrl = base + "rlhsm";
    }

    private static JSONObject product(int tariff, String english, String french) throws JSONException {
        return new JSONObject().put("tariff", tariff).put("name", new JSONObject().put("en", english).put("fr", french));
    }

    /** Stops the server and points the settings back at the addresses the app ships. */
    public void stop() {
        server.stop(0);
        ClientEnvironment.instance.svdUrl = shippedSvdUrl;
        ClientEnvironment.instance.rlhsmUrl = shippedRlhsmUrl;
    }

    /** Adds one contract of a cart to the client's purchases, unpaid (payStatus 0). */
    public synchronized void addPurchase(JSONObject purchase) throws JSONException {
        purchases.add(purchase.put("payStatus", 0));
    }

    /** Marks the purchases of a cart paid. */
    public synchronized void markPaid(String cartId) throws JSONException {
        for (JSONObject purchase : purchases) {
            if (cartId.equals(purchase.optString("cartId"))) {
                purchase.put("payStatus", 1);
            }
        }
    }

    public synchronized void addPaymentCard(JSONObject card) {
        paymentCards.put(card.optInt("payCardId"), card);
    }

    public synchronized boolean hasPaymentCard(int payCardId) {
        return paymentCards.containsKey(payCardId);
    }

    /** Holds an operation for the card of the given serial until the card asks for it (203). */
    public synchronized void addOperation(String serial, String operation64, String keyRef, String signature) throws JSONException {
        operations.put(serial, new JSONObject().put("operation64", operation64).put("keyRef", keyRef).put("signature", signature));
    }

    /** The ids of the sales-server requests received, in order. */
    public synchronized List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (JSONObject request : requests) {
            if (request.has("id")) {
                ids.add(request.optInt("id"));
            }
        }
        return ids;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String answer;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                requests.add(request);
                answer = (exchange.getRequestURI().getPath().endsWith("rlhsm") ? remoteLoad() : sales(request)).toString();
            }
        } catch (JSONException e) {
            answer = "{\"\":399,\"id\":399,\"errorCode\":4001}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject reply(int id) throws JSONException {
        return new JSONObject().put("", id);
    }

    private static JSONObject error(int errorCode) throws JSONException {
        return reply(399).put("id", 399).put("errorCode", errorCode);
    }

    private JSONObject sales(JSONObject request) throws JSONException {
        switch (request.optInt("id")) {
            case 216:
                return configuration;
            case 201:
                // The offers are read under the reply id's own key (CardRequest's fare offer), so a
                // product list (301) can't be read: the answer the code reads is 303, no products.
                return reply(303);
            case 203: {
                // The card's records come under "", its serial under their "".
                JSONObject records = request.optJSONObject("");
                JSONObject operation = operations.remove(records != null ? records.optString("") : "");
                if (operation == null) {
                    return reply(390);
                }
                return new JSONObject(operation.toString()).put("", 303);
            }
            case 204: {
                // The message goes under "" (after the e-mail, which the same key held first); the
                // screen always sends how it is to be answered.
                if (request.optString("").isEmpty() || !request.has("replyMethod")) {
                    return error(4002);
                }
                messages.add(request);
                return reply(390);
            }
            case 205: {
                // The cards are read under the reply id's own key (CardRequest's payment info), so
                // the list the answer carries doesn't come through.
                return reply(304).put("paymentCards", new JSONArray(paymentCards.values()));
            }
            case 206: {
                // With cartCount (the last payment) the purchases are read under the reply id's own
                // key too, so only the history (no cartCount) reads them.
                int count = request.optInt("cartCount", purchases.size());
                return reply(305).put("purchases", new JSONArray(purchases.subList(Math.max(0, purchases.size() - count), purchases.size())));
            }
            case 215:
                // The card's id comes under "" (after the client id, which the same key held first).
                return paymentCards.remove(request.optInt("", -1)) != null ? reply(390) : error(12001);
            case 217:
                for (JSONObject purchase : purchases) {
                    if (purchase.optString("cartId").equals(request.optString(""))) {
                        return reply(390);
                    }
                }
                return error(12001);
            case 207:
                // The agent's card list (payloadType 5) reads the cards under the reply id's own key
                // (CardListOperation), so only an error can be read: no card is held for an agent.
                return error(10006);
            default:
                // Payment (202) and the other agent requests: nothing is paid or registered here.
                return error(4002);
        }
    }

    /**
     * The remote-load loop reads the commands of a 301 under the reply id's own key
     * (LoadContentsTask), so it can read only an end: every request is answered 390.
     */
    private static JSONObject remoteLoad() throws JSONException {
        return reply(390);
    }
}
