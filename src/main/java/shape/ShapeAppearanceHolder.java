package shape;

import com.google.android.material.shape.Shapeable;

/** The shape copies' name for material's Shapeable. */
public interface ShapeAppearanceHolder extends Shapeable {
}
