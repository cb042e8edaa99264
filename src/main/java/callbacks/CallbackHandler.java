/*
 * Adapts the Configuration callback onJsonResult to handleResponse. Implementers write only
 * handleResponse and handleCallback, and every JSON result reaches handleResponse with its code,
 * data and error passed through unchanged.
 */
package callbacks;

import app.ccm.Configuration;

import events.CallbackEvent;

import org.json.JSONObject;

/**
 * A server-request callback whose one method is named handleResponse; handleCallback is the
 * component-registration callback R8 merged into the same class.
 */
public interface CallbackHandler extends Configuration {
    void handleResponse(int code, JSONObject data, JSONObject error);

    void handleCallback(CallbackEvent event);

    @Override
    default void onJsonResult(int code, JSONObject data, JSONObject error) {
        handleResponse(code, data, error);
    }
}
