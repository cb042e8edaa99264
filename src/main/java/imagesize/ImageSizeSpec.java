/*
 * Joins a width and a height into one Coil Size, unwrapping the Pixels of each side.
 */
package imagesize;

import coil.size.Size;

/** The code's name for Coil's Size: the width and height asked for. */
public final class ImageSizeSpec {
    public final Size size;

    public ImageSizeSpec(ImageSize width, ImageSize height) {
        this.size = new Size(width.dimension, height.dimension);
    }
}
