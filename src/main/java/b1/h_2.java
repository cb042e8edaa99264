/*
 * Adapts Coil's StrongMemoryCache to three abstract methods, c, q and f, which every
 * implementation supplies. get, set and trimMemory wrap the Coil key in b_2 and delegate to them.
 * The remaining methods report an empty cache that keeps nothing.
 */
package b1;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;
import coil.memory.StrongMemoryCache;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The code's name for Coil's StrongMemoryCache: c is get, q set, f trimMemory. The rest maps onto a
 * cache that keeps nothing itself (its one implementation hands bitmaps to the weak cache).
 */
public interface h_2 extends StrongMemoryCache {
    c_2 c(b_2 key);

    void q(b_2 key, Bitmap bitmap, Map extras);

    void f(int level);

    @Override
    default MemoryCache.Value get(MemoryCache.Key key) {
        c_2 value = c(new b_2(key));
        // A null lookup result passes through as a miss rather than being unwrapped.
        return value == null ? null : value.value;
    }

    @Override
    default void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ?> extras) {
        q(new b_2(key), bitmap, extras);
    }

    @Override
    default void trimMemory(int level) {
        f(level);
    }

    @Override
    default int getSize() {
        // Size, maximum size and keys all report an empty cache, remove always answers false and
        // clearMemory does nothing.
        return 0;
    }

    @Override
    default int getMaxSize() {
        return 0;
    }

    @Override
    default Set<MemoryCache.Key> getKeys() {
        return Collections.emptySet();
    }

    @Override
    default boolean remove(MemoryCache.Key key) {
        return false;
    }

    @Override
    default void clearMemory() {
    }
}
