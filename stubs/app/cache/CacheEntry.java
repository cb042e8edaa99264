// Stands in for a cache entry of the merged entry cache.
package app.cache;

public class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
