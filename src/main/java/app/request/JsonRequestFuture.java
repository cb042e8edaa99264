/*
 * Lets a caller wait synchronously for a Volley JSON answer. The same object is passed as both the
 * listener and the error listener, and get then blocks with a timeout. Responses and errors are
 * forwarded to an inner RequestFuture.
 */
package app.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/** Volley's RequestFuture of a JSON answer; completed tells an answer came. */
public class JsonRequestFuture implements Response.Listener<JSONObject>, Response.ErrorListener {
    private final RequestFuture<JSONObject> future = RequestFuture.newFuture();
    public boolean completed;

    @Override
    public void onResponse(JSONObject response) {
        // Set on either outcome, so completed alone does not tell success from failure.
        completed = true;
        future.onResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        completed = true;
        future.onErrorResponse(error);
    }

    /**
     * An error response surfaces as ExecutionException, and no answer within the timeout as
     * TimeoutException.
     */
    public JSONObject get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
