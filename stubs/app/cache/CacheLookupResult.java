// Stands in for the result of a cache lookup: the entry found and a source code.
package app.cache;

public class CacheLookupResult {
    public final CacheEntry entry;
    public final int source;

    public CacheLookupResult(CacheEntry entry, int source) {
        this.entry = entry;
        this.source = source;
    }
}
