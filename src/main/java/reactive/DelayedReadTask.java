/*
 * Declares the four observer callbacks with untyped items, so each implementer casts an item
 * itself.
 */
package reactive;

import app.disposable.Disposable;

/**
 * An observer of a reactive stream: setCallback receives the subscription, onEvent each item,
 * onError the failure, flush the completion.
 */
public interface DelayedReadTask {
    void setCallback(Disposable disposable);

    void onEvent(Object item);

    void onError(Throwable e);

    void flush();
}
