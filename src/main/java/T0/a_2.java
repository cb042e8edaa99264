/*
 * Wraps Coil's image loader: a fetches the loader for a context, and b enqueues a request on it.
 */
package T0;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** The code's name for Coil's entry point: a(context) is Coil.imageLoader, b(request) enqueue. */
public final class a_2 {
    public final ImageLoader loader;

    private a_2(ImageLoader loader) {
        this.loader = loader;
    }

    public static a_2 a(Context context) {
        return new a_2(Coil.imageLoader(context));
    }

    public void b(d1.j_2 request) {
        // enqueue returns at once and runs the request in the background. The Disposable it
        // returns is dropped here, so a request cannot be cancelled through this call.
        loader.enqueue(request.request);
    }
}
