/*
 * Lets a MemoryCache.Value be returned, or null, from h_2's lookup.
 */
package b1;

import coil.memory.MemoryCache;

/** The code's name for Coil's MemoryCache.Value (final, so this holds one). */
public final class c_2 {
    public final MemoryCache.Value value;

    public c_2(MemoryCache.Value value) {
        this.value = value;
    }
}
