// Stands in for material's MaterialShapeDrawable.MaterialShapeDrawableState (package-private): the
// elevation overlay settings of a CardItem and the summed elevation of its parents.
package app.shape;

import app.elevation.TopOffsetConfig;

public final class CardProps {
    public TopOffsetConfig config;
    public float topOffset;
}
