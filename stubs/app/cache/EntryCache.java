// Stands in for the merged entry cache: entries by key; callers lock on the cache itself.
package app.cache;

import java.util.HashMap;
import java.util.Map;

public class EntryCache {
    private final Map<String, CacheEntry> entries = new HashMap<>();

    public synchronized CacheEntry get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, CacheEntry entry) {
        entries.put(key, entry);
    }
}
