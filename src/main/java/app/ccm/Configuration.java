/*
 * A call enters the chain at the name the caller uses and only moves down it, from onResult to
 * onResponse to onJsonResult, until it meets an override. A call that passes all three defaults
 * ends in an AbstractMethodError naming the class.
 */
package app.ccm;

import org.json.JSONObject;

/**
 * Receives the outcome of a CCM request: the request code with its data on success, or with an
 * error object on failure. The callbacks of the app name the one method onResult, onResponse or
 * onJsonResult: an implementation overrides one of the three, and each name leads to it.
 */
public interface Configuration {
    default void onResult(int code, JSONObject data, JSONObject error) {
        onResponse(code, data, error);
    }

    default void onResponse(int code, JSONObject data, JSONObject error) {
        onJsonResult(code, data, error);
    }

    default void onJsonResult(int code, JSONObject data, JSONObject error) {
        throw new AbstractMethodError(getClass().getName() + " implements none of onResult, onResponse, onJsonResult");
    }
}
