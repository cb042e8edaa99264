/*
 * Sets options on a Coil builder made from the context. into and size apply at once and return
 * this, so calls can be chained. data, url and sizeResolver are public fields that only build
 * reads.
 */
package imagerequest;

import android.content.Context;
import android.widget.ImageView;

import imagesize.ImageTransform;

/**
 * The code's name for Coil's ImageRequest.Builder. data and url both name what to load (data wins),
 * into(view) is target(view), size(px) size(px) and sizeResolver a fixed size. The resolved*
 * fields are the builder's cached resolutions, which the code clears after setting a size; this
 * builder resolves nothing ahead, so they stay unused.
 */
public final class ImageRequestBuilder {
    public Object data;
    public Object url;
    public ImageTransform sizeResolver;
    public Object resolvedLifecycle;
    public Object resolvedSizeResolver;
    public Object resolvedScale;
    private final coil.request.ImageRequest.Builder builder;

    public ImageRequestBuilder(Context context) {
        this.builder = new coil.request.ImageRequest.Builder(context);
    }

    public ImageRequestBuilder into(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public ImageRequestBuilder size(int px) {
        builder.size(px);
        return this;
    }

    public ImageRequest build() {
        // data is used first; url is used only when data is null, and if both are null, null is
        // passed on.
        builder.data(data != null ? data : url);
        // Applied last, so a resolver set here replaces any size passed earlier through size(px).
        if (sizeResolver != null) {
            builder.size(sizeResolver.resolver);
        }
        return new ImageRequest(builder.build());
    }
}
