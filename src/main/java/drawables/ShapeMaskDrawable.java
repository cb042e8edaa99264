package drawables;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** The shape copies' name for material's MaterialShapeDrawable, used as an outline mask. */
public class ShapeMaskDrawable extends MaterialShapeDrawable {
    public ShapeMaskDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}
