// Stands in for material's MaterialShapeDrawable.MaterialShapeDrawableState (package-private): the
// stroke of a ShapedDrawable, applied when the drawable is invalidated or its state changes.
package shape;

import android.content.res.ColorStateList;

public final class ShapedDrawableState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
