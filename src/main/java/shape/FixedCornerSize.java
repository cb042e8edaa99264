/*
 * Wraps one AbsoluteCornerSize built at construction; getCornerSize asks it for the size, which
 * for an absolute size is the fixed value whatever the bounds.
 */
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;

/** The shape copies' name for material's AbsoluteCornerSize (a final class, so held, not extended). */
public final class FixedCornerSize implements CornerDimension {
    public final AbsoluteCornerSize size;

    public FixedCornerSize(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.size.getCornerSize(bounds);
    }
}
