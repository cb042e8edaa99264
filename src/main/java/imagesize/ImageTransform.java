/*
 * Builds a RealSizeResolver from the spec's Size, so every request that uses it resolves to that
 * size.
 */
package imagesize;

import coil.size.RealSizeResolver;

/** The code's name for Coil's RealSizeResolver: a fixed size. */
public final class ImageTransform {
    public final RealSizeResolver resolver;

    public ImageTransform(ImageSizeSpec spec) {
        this.resolver = new RealSizeResolver(spec.size);
    }
}
