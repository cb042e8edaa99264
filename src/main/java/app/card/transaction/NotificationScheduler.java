package app.card.transaction;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the Play review service client and the main-thread handler that review results are
 * delivered on (the review manager of the Play review library).
 */
public final class NotificationScheduler {
    public final Object client;
    public final Object handler;

    public NotificationScheduler(Object client) {
        this.client = client;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
