// Stands in for Firebase In-App Messaging's DisplayCallbacksImpl (not served): the callbacks handed
// to a display with one message: whether its impression was recorded, the impression store,
// the schedulers, the rate limiter, the foreground rate limit, the data-collection switch, the
// message and the triggering event.
package G3;

import app.inappmessage.InAppMessage;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    public boolean wasImpressed;
    public final ImpressionStorageClient impressionStorageClient;
    public final Schedulers schedulers;
    public final RateLimiterClient rateLimiterClient;
    public final K3.RateLimit appForegroundRateLimit;
    public final DataCollectionHelper dataCollectionHelper;
    public final InAppMessage inAppMessage;
    public final String triggeringEvent;
    public volatile boolean impressionReported;
    public volatile boolean dismissReported;

    public DisplayCallbacksImpl(ImpressionStorageClient impressionStore, Schedulers schedulers, RateLimiterClient rateLimiter, K3.RateLimit rateLimit, DataCollectionHelper dataCollection,
             InAppMessage message, String trigger) {
        this.impressionStorageClient = impressionStore;
        this.schedulers = schedulers;
        this.rateLimiterClient = rateLimiter;
        this.appForegroundRateLimit = rateLimit;
        this.dataCollectionHelper = dataCollection;
        this.inAppMessage = message;
        this.triggeringEvent = trigger;
    }

    /** Runs maybe on scheduler. */
    public static Disposable runOn(h5.g maybe, Scheduler scheduler) {
        return maybe.subscribeOn(scheduler).subscribe();
    }
}
