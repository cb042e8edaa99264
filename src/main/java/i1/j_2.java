/*
 * Passes the timeout to DefaultRetryPolicy with Volley's default retry count and backoff
 * multiplier, and keeps the timeout in a for later reads.
 */
package i1;

import com.android.volley.DefaultRetryPolicy;

/** The code's name for Volley's DefaultRetryPolicy: a is the timeout in ms (one retry, no backoff growth). */
public class j_2 extends DefaultRetryPolicy {
    public final int a;

    public j_2(int timeoutMs) {
        super(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.a = timeoutMs;
    }
}
