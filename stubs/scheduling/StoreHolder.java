// Stands in for datatransport's metrics uploader lambda holder (transport-runtime internal): the
// store whose metrics were uploaded.
package scheduling;

public final class StoreHolder {
    public final Object store;

    public StoreHolder(Object store) {
        this.store = store;
    }
}
