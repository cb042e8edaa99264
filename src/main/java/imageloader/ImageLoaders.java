/*
 * Every call builds a new wrapper around the loader Coil returns for the context, and get and
 * getInstance make the same call.
 */
package imageloader;

import android.content.Context;

import coil.Coil;

/** The code's name for Coil.imageLoader(context): the app's image loader. */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(Coil.imageLoader(context));
    }

    public static ImageLoader get(Context context) {
        return getInstance(context);
    }
}
