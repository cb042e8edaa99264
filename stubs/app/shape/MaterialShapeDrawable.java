// Stands in for material's MaterialShapeDrawable as app.card.Utils uses it: a drawable with its state
// (props), redrawn by refresh when the state changes.
package app.shape;

import android.graphics.drawable.Drawable;

public abstract class MaterialShapeDrawable extends Drawable {
    public final MaterialShapeDrawableState props = new MaterialShapeDrawableState();

    public void refresh() {
        invalidateSelf();
    }
}
