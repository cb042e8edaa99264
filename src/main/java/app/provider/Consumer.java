package app.provider;

/** Takes the provider once it is available (firebase-components' Deferred.DeferredHandler). */
public interface Consumer {
    void accept(Supplier supplier);
}
