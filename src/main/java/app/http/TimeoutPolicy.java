package app.http;

import com.android.volley.DefaultRetryPolicy;

/** The code's name for Volley's DefaultRetryPolicy with backoff multiplier 1. */
public class TimeoutPolicy extends DefaultRetryPolicy {
    public TimeoutPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, 1f);
    }
}
