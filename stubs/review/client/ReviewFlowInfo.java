// Stands in for Play review's ReviewInfo implementation (obfuscated in the served jar): what the
// review service answered to a request.
package review.client;

import android.app.PendingIntent;

public final class ReviewFlowInfo extends ReviewInfo {
    /** Started through the store's dialog wrapper activity to show the review card. */
    public final PendingIntent confirmationIntent;
    /** Set when the service decided not to show anything for this request. */
    public final boolean skipFlow;

    public ReviewFlowInfo(PendingIntent confirmationIntent, boolean skipFlow) {
        if (confirmationIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
