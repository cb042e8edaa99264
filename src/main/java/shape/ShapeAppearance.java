package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/** The shape copies' name for material's ShapeAppearanceModel. */
public class ShapeAppearance extends ShapeAppearanceModel {
}
