// Stands in for the lookup state of the merged cache query: the cache, the key and a refresh step.
package app.query;

public class LookupState {
    public Object cache;
    public Object key;
    public boolean stale;

    public LookupState(Object cache, Object key) {
        this.cache = cache;
        this.key = key;
    }

    /** Marks the state fresh; with force it is refreshed even when not stale. */
    public void refresh(boolean force) {
        if (force || stale) {
            stale = false;
        }
    }
}
