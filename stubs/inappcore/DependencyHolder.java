// Stands in for a Firebase component holding a deferred dependency (not served): value is set
// once the dependency becomes available.
package inappcore;

public final class DependencyHolder {
    public volatile Object value;
}
