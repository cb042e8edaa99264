/*
 * Runs when one review task completes. It removes payload from the connector's pending callbacks,
 * then either keeps the service connection for other running requests or posts a DisconnectTask to
 * the connector's handler. owner must be a ReviewServiceConnector, since onComplete casts it.
 */
package codec.hex;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import review.service.DisconnectTask;
import review.service.ReviewServiceConnector;

/**
 * Kind 9: completion listener of one review request. Drops the request from the connector's
 * pending set and, once no other request is running, unbinds from the review service.
 */
public final class ReviewCompletionListener implements OnCompleteListener {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public ReviewCompletionListener(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewServiceConnector connector = (ReviewServiceConnector) owner;
        synchronized (connector.lock) {
            connector.pendingCallbacks.remove(payload);
        }
        synchronized (connector.lock) {
            // Decrements only a positive counter. For example, 2 becomes 1 and the method returns
            // with the connection open; 1 becomes 0 and falls through to disconnect; 0 is left as
            // is and also disconnects.
            if (connector.requestCounter.get() > 0 && connector.requestCounter.decrementAndGet() > 0) {
                connector.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }
        }
        // The disconnect is posted to the connector's handler instead of running on the thread
        // that completed the task.
        connector.getHandler().post(new DisconnectTask(0, connector));
    }
}
