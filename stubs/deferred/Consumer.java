// Stands in for firebase-components' Deferred.DeferredHandler (not in this build): told the
// supplier once a deferred dependency becomes available.
package deferred;

public interface Consumer {
    void bindDependency(Supplier supplier);
}
