// Stands in for firebase-components' Provider under the name TaskDispatcher uses (not in this
// build): supplies a value.
package deferred;

public interface Supplier {
    Object get();
}
