/*
 * Wraps the given pixel count in a Dimension.Pixels once, at construction.
 */
package imagesize;

import coil.size.Dimension;

/** The code's name for Coil's Dimension.Pixels: one side in pixels. */
public final class ImageSize {
    public final Dimension.Pixels dimension;

    public ImageSize(int px) {
        this.dimension = new Dimension.Pixels(px);
    }
}
