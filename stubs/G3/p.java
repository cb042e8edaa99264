// Stands in for Firebase In-App Messaging's DisplayCallbacksImpl (not served): the callbacks handed
// to a display with one message. a: the impression is recorded; b: impression store; d: schedulers;
// e: rate limiter; f: the foreground rate limit; h: data-collection switch; i: the message;
// j: the triggering event.
package G3;

import app.inappmessage.DelayedReadTask;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class p implements FirebaseInAppMessagingDisplayCallbacks {
    public boolean a;
    public final v_2 b;
    public final Y_2 d;
    public final X_2 e;
    public final K3.b_2 f;
    public final j_2 h;
    public final DelayedReadTask i;
    public final String j;
    public volatile boolean impressionReported;
    public volatile boolean dismissReported;

    public p(v_2 impressionStore, Y_2 schedulers, X_2 rateLimiter, K3.b_2 rateLimit, j_2 dataCollection,
             DelayedReadTask message, String trigger) {
        this.b = impressionStore;
        this.d = schedulers;
        this.e = rateLimiter;
        this.f = rateLimit;
        this.h = dataCollection;
        this.i = message;
        this.j = trigger;
    }

    /** Runs maybe on scheduler. */
    public static Disposable a(h5.g maybe, Scheduler scheduler) {
        return maybe.subscribeOn(scheduler).subscribe();
    }
}
