package app.ccm;

import org.json.JSONObject;

/**
 * Receives the outcome of a CCM request: the request code with its data on success, or with an
 * error object on failure.
 */
public interface Configuration {
    void onResult(int code, JSONObject data, JSONObject error);
}
