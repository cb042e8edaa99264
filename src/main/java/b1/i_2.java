package b1;

import android.graphics.Bitmap;

import coil.memory.WeakMemoryCache;

import java.util.Map;

/** The code's name for Coil's WeakMemoryCache (holds one): d is set(key, bitmap, extras, size). */
public final class i_2 {
    public final WeakMemoryCache cache;

    public i_2(WeakMemoryCache cache) {
        this.cache = cache;
    }

    public void d(b_2 key, Bitmap bitmap, Map extras, int size) {
        cache.set(key.key, bitmap, extras, size);
    }
}
