/*
 * Wraps a provider that may not be available yet, with delegate equal to pendingSentinel while
 * pending. get() forwards straight to delegate, and whenReady() hands the current provider to an
 * observer at once or, while still pending, chains the observer onto waiters.
 */
package app.lazy2;

import app.card.TypedDispatcher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.sentinel.Sentinel;
import app.waiters.WaiterNode;

public final class DeferredProvider implements Provider {

    public volatile Provider delegate;
    public Deferred.DeferredHandler waiters;
    public static final TypedDispatcher placeholderFactory = new TypedDispatcher(22);
    public static final Sentinel pendingSentinel = new Sentinel(2);

    public DeferredProvider(TypedDispatcher placeholderFactory, Provider delegate) {
        this.waiters = placeholderFactory;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

    public final void whenReady(Deferred.DeferredHandler observer) {
        Provider snapshot = delegate;
        if (snapshot != pendingSentinel) {
            observer.handle(snapshot);
            return;
        }

        // The re-check under the lock catches a delegate set between the unlocked read and taking
        // the lock; the observer itself is called outside the lock.
        synchronized (this) {
            Provider latest = delegate;
            if (latest != pendingSentinel) {
                snapshot = latest;
            } else {
                // Still pending: chain the observer behind the existing waiters.
                waiters = new WaiterNode(waiters, 17, observer);
                snapshot = null;
            }
        }
        if (snapshot != null) {
            observer.handle(snapshot);
        }
    }
}
