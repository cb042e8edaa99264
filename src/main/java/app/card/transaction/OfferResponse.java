/*
 * Holds an offer's data, response and exception, stamped in milliseconds at construction; the
 * payment operations require both data and response to be non-null.
 */
package app.card.transaction;

import org.json.JSONObject;

public final class OfferResponse {
    public final Exception exception;
    public final JSONObject response;
    public final JSONObject data;
    public final long timestamp;

    public OfferResponse(JSONObject data, Exception exception, JSONObject response) {
        this.exception = exception;
        this.response = response;
        this.data = data;
        this.timestamp = System.currentTimeMillis();
    }
}
