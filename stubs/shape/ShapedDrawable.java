// Stands in for material's MaterialShapeDrawable as R8 left it for the button copy: its state object
// is a public field and onStateChange is public. Stroke values written to shapeState reach the real
// drawable on invalidateSelf (width) and onStateChange (colour).
package shape;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapedDrawable extends MaterialShapeDrawable implements ShapeAppearanceHolder {
    public final ShapedDrawableState shapeState = new ShapedDrawableState();
    // The setters below call invalidateSelf and onStateChange themselves.
    private boolean applying;

    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public void invalidateSelf() {
        // shapeState is still null while the superclass constructor runs.
        if (this.shapeState != null && !this.applying) {
            this.applying = true;
            setStrokeWidth(this.shapeState.strokeWidth);
            this.applying = false;
        }
        super.invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (!this.applying && getStrokeColor() != this.shapeState.strokeColor) {
            this.applying = true;
            setStrokeColor(this.shapeState.strokeColor);
            this.applying = false;
        }
        return super.onStateChange(state);
    }
}
