// Stands in for material's MaterialShapeDrawable.MaterialShapeDrawableState (package-private): the
// elevation overlay settings of a MaterialShapeDrawable and the summed elevation of its parents.
package app.shape;

import app.elevation.ElevationOverlayProvider;

public final class MaterialShapeDrawableState {
    public ElevationOverlayProvider config;
    public float topOffset;
}
