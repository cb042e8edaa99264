/*
 * Holds one Coil ImageRequest in the request field.
 */
package d1;

import coil.request.ImageRequest;

/** The code's name for Coil's ImageRequest (a final class there, so this holds one). */
public final class j_2 {
    public final ImageRequest request;

    public j_2(ImageRequest request) {
        this.request = request;
    }
}
