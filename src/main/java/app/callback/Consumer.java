package app.callback;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** The same handler under the name TypedDispatcher implements: onComplete is handle. */
public interface Consumer extends Deferred.DeferredHandler {
    void onComplete(Provider supplier);

    @Override
    default void handle(Provider supplier) {
        onComplete(supplier);
    }
}
