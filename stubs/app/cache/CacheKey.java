// Stands in for the key wrapper of the merged entry cache.
package app.cache;

public class CacheKey {
    public final String value;

    public CacheKey(String value) {
        this.value = value;
    }
}
