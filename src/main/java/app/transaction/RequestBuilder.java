/*
 * Builds request JSON for the sales server, sends it through the subclass's execute and returns
 * the answer unchanged. Each build method starts from createRequest, which sets id and network,
 * then adds only the optional fields that are given. The id chooses the operation: 1000 or 1001
 * for authentication, 207 for card requests and 202 for purchases. A RequestException from execute
 * passes straight to the caller.
 */
package app.transaction;

import android.content.Context;

import app.card.transaction.NotificationScheduler;
import app.errors.RequestException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the clients of the sales server. Every request carries its id and the network; the
 * build* methods send one request of a kind and return the server's answer.
 */
public abstract class RequestBuilder extends ChaChaCipher {
    public RequestBuilder(Context context, int counter) {
        super(context, counter);
    }

    /** A new request of the given id for the given network. */
    public JSONObject createRequest(int id, int network) throws JSONException {
        // Every build method depends on this; overriding it changes the base of all requests.
        return new JSONObject().put("id", id).put("network", network);
    }

    /**
     * Only forwards to createRequest. Among the build methods, only buildSessionRequest goes
     * through it, so overriding it affects purchases alone.
     */
    public JSONObject buildRequest(int id, int network) throws JSONException {
        return createRequest(id, network);
    }

    /**
     * Client authentication: with no SMS code it asks the server to send one to phone or email;
     * with the code and the agent session it confirms it.
     */
    public JSONObject buildAuthRequest(int network, String clientId, String phone, String email, String smsCode, String sessionId) throws RequestException, JSONException {
        // 1000 is chosen when no SMS code is given and 1001 when one is. org.json drops a key
        // whose value is null, so a missing clientId, phone or email is simply left out.
        JSONObject request = createRequest(smsCode == null ? 1000 : 1001, network).put("clientId", clientId)
                .put("phone", phone).put("email", email);
        if (smsCode != null) {
            request.put("smsCode", smsCode);
        }
        // The session is sent in both steps whenever one is given, not only when confirming.
        if (sessionId != null) {
            request.put("session", sessionId);
        }
        return execute(request);
    }

    /**
     * A card request of the agent session: payloadType 1 registers a card, 2 checks a serial
     * number, 3 unregisters one and 5 lists the client's cards.
     */
    public JSONObject buildPayloadRequest(int network, String clientId, int payloadType, String serial, String name, NotificationScheduler session) throws RequestException, JSONException {
        JSONObject request = createRequest(207, network).put("clientId", clientId).put("payloadType", payloadType);
        if (serial != null) {
            request.put("serial", serial);
        }
        if (name != null) {
            request.put("name", name);
        }
        // getSessionId is called twice, so the session is sent only if it is non-null at both
        // calls.
        if (session != null && session.getSessionId() != null) {
            request.put("session", session.getSessionId());
        }
        return execute(request);
    }

    /**
     * A purchase: mode 1 pays with a new payment card, 2 with a stored one (index), 3 follows the
     * payment page's redirect, 4 is a trusted unsigned payment and 6 pays with extraData (a wallet
     * token).
     */
    public JSONObject buildSessionRequest(int network, String clientId, int mode, int index, String redirect, boolean registerCard, JSONArray products, JSONObject contents, Integer poType, String ticketSn, JSONObject extraData, String note, JSONObject terminal) throws RequestException, JSONException {
        // registerCard is always sent, while a null products array is dropped by org.json.
        JSONObject request = buildRequest(202, network).put("clientId", clientId).put("mode", mode)
                .put("products", products).put("registerCard", registerCard);
        // -1 marks that no stored card is chosen, so index 0 is a valid position and is sent.
        if (index != -1) {
            request.put("index", index);
        }
        if (redirect != null) {
            request.put("redirect", redirect);
        }
        if (contents != null) {
            request.put("contents", contents);
        }
        if (poType != null) {
            request.put("poType", poType);
        }
        if (ticketSn != null) {
            request.put("ticketSn", ticketSn);
        }
        if (extraData != null) {
            request.put("extraData", extraData);
        }
        // Unlike the other strings, an empty note is also left out, not just a null one.
        if (note != null && !note.isEmpty()) {
            request.put("note", note);
        }
        if (terminal != null) {
            request.put("terminal", terminal);
        }
        // The answer is returned as the server sent it; checking for a failed purchase is left to
        // the caller.
        return execute(request);
    }
}
