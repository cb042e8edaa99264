/*
 * Only carries a built Coil request so that the loader wrapper can unwrap it.
 */
package imagerequest;

/** The code's name for Coil's ImageRequest. */
public final class ImageRequest {
    public final coil.request.ImageRequest request;

    public ImageRequest(coil.request.ImageRequest request) {
        this.request = request;
    }
}
