/*
 * A Volley JSON-object request whose retry policy can be swapped after construction by assigning
 * retryPolicy.
 */
package app.request;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** The code's name for Volley's JsonObjectRequest; retryPolicy, when set, replaces the default. */
public class JsonRequest extends JsonObjectRequest {
    public RetryPolicy retryPolicy;

    public JsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // The field is checked on every call, so setting it back to null restores the inherited
        // policy.
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
