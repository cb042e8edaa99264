package app.ccm;

import org.json.JSONObject;

/** A CCM result callback whose one method is named handleResponse. */
public interface CcmHandler extends Configuration {
    void handleResponse(int code, JSONObject data, JSONObject error);

    @Override
    default void onJsonResult(int code, JSONObject data, JSONObject error) {
        handleResponse(code, data, error);
    }
}
