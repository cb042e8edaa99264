/*
 * Guards a field meant to hold exactly one subscription. compareAndSet makes sure that only one of
 * several concurrent callers can fill the field.
 */
package disposal;

import app.disposable.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/** Helpers for a field that holds one subscription. */
public final class DisposableRefs {
    private DisposableRefs() {
    }

    /**
     * Stores disposable when the field is still empty; otherwise disposes it, since a second
     * subscription is a fault. Returns whether it was stored.
     */
    public static boolean store(AtomicReference<Disposable> field, Disposable disposable) {
        // A null disposable throws at once instead of leaving the field empty.
        if (disposable == null) {
            throw new NullPointerException("d is null");
        }
        if (field.compareAndSet(null, disposable)) {
            return true;
        }
        // The disposable that was not stored is disposed at once, so it does not run alongside the
        // stored one.
        disposable.dispose();
        return false;
    }
}
