package app.callback;

import app.provider.Supplier;

/** The same handler under the name TypedDispatcher implements: onComplete is accept. */
public interface Consumer extends app.provider.Consumer {
    void onComplete(Supplier supplier);

    @Override
    default void accept(Supplier supplier) {
        onComplete(supplier);
    }
}
