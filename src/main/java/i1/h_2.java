/*
 * Keeps the method and URL as readable fields and installs its own retry policy at construction. d
 * exposes the body but reports failures only as IOException.
 */
package i1;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.IOException;

/**
 * The code's name for Volley's Request (its fields renamed by R8): j the method, k the URL, t the
 * retry policy (t.a the timeout in ms), d() the body.
 */
public abstract class h_2<T> extends Request<T> {
    public final int j;
    public final String k;
    public j_2 t;

    protected h_2(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
        this.j = method;
        this.k = url;
        // The policy is built from the timeout the request has at this point. t and the request's
        // policy are then the same object.
        this.t = new j_2(getTimeoutMs());
        setRetryPolicy(this.t);
    }

    public byte[] d() throws IOException {
        try {
            return getBody();
        } catch (AuthFailureError e) {
            throw new IOException(e);
        }
    }
}
