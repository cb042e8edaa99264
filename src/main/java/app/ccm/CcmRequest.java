package app.ccm;

import org.json.JSONObject;

/**
 * Holds the inputs for one dispatchRequest call. With requiresDetection set, cardId must name a
 * detected card. The Kotlin screens reach the same fields under other names: code and type
 * (actionType), callback (listener), body (params), args (arguments), response (cardId) and
 * isProcessed (requiresDetection).
 */
public final class CcmRequest {
    public int actionType;
    public Object[] arguments;
    public String cardId;
    public Configuration listener;
    public JSONObject params;
    public boolean requiresDetection;

    public final int getCode() {
        return actionType;
    }

    public final void setCode(int code) {
        this.actionType = code;
    }

    public final int getType() {
        return actionType;
    }

    public final void setType(int type) {
        this.actionType = type;
    }

    public final Configuration getCallback() {
        return listener;
    }

    public final void setCallback(Configuration callback) {
        this.listener = callback;
    }

    public final JSONObject getBody() {
        return params;
    }

    public final void setBody(JSONObject body) {
        this.params = body;
    }

    public final Object[] getArgs() {
        return arguments;
    }

    public final void setArgs(Object[] args) {
        this.arguments = args;
    }

    public final String getResponse() {
        return cardId;
    }

    public final void setResponse(String response) {
        this.cardId = response;
    }

    public final boolean isProcessed() {
        return requiresDetection;
    }

    public final void setProcessed(boolean processed) {
        this.requiresDetection = processed;
    }

    @Override
    public final String toString() {
        return "<CCMREQUEST>";
    }
}
