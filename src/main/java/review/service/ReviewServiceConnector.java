/*
 * Holds the binding state for one remote review service: the bind intent, the live service
 * interface and connection, and the work waiting on them. System callbacks and teardown run as
 * tasks on a handler thread shared by all connectors with the same component name. The lock guards
 * pendingCallbacks so they can be failed together when the binder dies or the connection is
 * dropped.
 */
package review.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import review.tasks.TaskCompletionListener;

public final class ReviewServiceConnector extends Object {


    /**
     * Static across instances and keyed by component name, so at most one thread is started per
     * name.
     */
    public static final HashMap handlers;
    public boolean bound;
    public ServiceConnectionImpl connection;
    public final Context context;
    public final BinderDeathListener deathRecipient;
    public final String componentName;
    public final PhoneskyLogger logger;
    public final AtomicInteger requestCounter;
    public final WeakReference ownerRef;
    public final ArrayList pendingRequests;
    public final HashSet pendingCallbacks;
    public IInterface service;
    public final Object lock;
    public final Intent bindIntent;

    static {
        handlers = new HashMap();
    }

    public ReviewServiceConnector(Context context, PhoneskyLogger logger,
                                  Intent intent) {
        this.pendingRequests = new ArrayList();
        this.pendingCallbacks = new HashSet();
        this.lock = new Object();
        this.deathRecipient = new BinderDeathListener(this);
        this.requestCounter = new AtomicInteger(
                0);
        this.context = context;
        this.logger = logger;
        this.componentName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = intent;
        // Refers to no object, so get() on it returns null.
        this.ownerRef = new WeakReference(null);
    }

    /**
     * Starts a HandlerThread at priority 10, the background level, the first time a name is asked
     * for, and synchronizes on the shared map so concurrent callers receive the same Handler.
     */
    public final Handler getHandler() {
        Handler handler;
        HashMap hashMap = handlers;
        synchronized (hashMap) {
            if (!hashMap.containsKey(componentName)) {
                HandlerThread handlerThread = new HandlerThread(componentName, 10);
                handlerThread.start();
                hashMap.put(componentName,
                        new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) hashMap.get(componentName);
        }
        return handler;
    }


    /**
     * Fails each callback with the same binder-died message while holding the lock, then empties
     * the set so a second call reports nothing.
     */
    public final void failAllPending() {
        synchronized (lock) {
            for (TaskCompletionListener taskCompletionListener : (HashSet<TaskCompletionListener>) pendingCallbacks) {
                taskCompletionListener.onFailure(
                        new RemoteException((String.valueOf(componentName).concat(" : Binder has died."))));
            }
            pendingCallbacks.clear();
        }
    }
}
