package b1;

import coil.memory.MemoryCache;

/** The code's name for Coil's MemoryCache.Key (final, so this holds one). */
public final class b_2 {
    public final MemoryCache.Key key;

    public b_2(MemoryCache.Key key) {
        this.key = key;
    }
}
