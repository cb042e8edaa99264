package shape;

import com.google.android.material.shape.CornerSize;

/** The shape copies' name for material's CornerSize. */
public interface CornerDimension extends CornerSize {
}
