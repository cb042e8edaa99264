/*
 * Holds one Coil loader. load unwraps the request and passes it to enqueue, which does not block;
 * the Disposable that enqueue returns is dropped.
 */
package imageloader;

import imagerequest.ImageRequest;

/** The code's name for Coil's ImageLoader: load(request) is enqueue(request). */
public final class ImageLoader {
    public final coil.ImageLoader loader;

    public ImageLoader(coil.ImageLoader loader) {
        this.loader = loader;
    }

    public void load(ImageRequest request) {
        loader.enqueue(request.request);
    }
}
