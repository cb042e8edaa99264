/*
 * Adds handleResponse to Configuration's result chain; it takes the same code, data and error
 * triple as the chain's three methods.
 */
package app.ccm;

import org.json.JSONObject;

/**
 * A CCM result callback whose one method is named handleResponse. Its one implementation,
 * app.inappmessaging.TaskDispatcher, is also a callbacks.CallbackHandler, which leads
 * Configuration's onJsonResult to handleResponse.
 */
public interface CcmHandler extends Configuration {
    void handleResponse(int code, JSONObject data, JSONObject error);
}
