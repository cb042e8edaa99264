// Stands in for material's ElevationOverlayProvider as a shape drawable holds it (its theme flag read
// directly): whether the elevation overlay is on.
package app.elevation;

public final class ElevationOverlayProvider {
    public final boolean enabled;

    public ElevationOverlayProvider(boolean enabled) {
        this.enabled = enabled;
    }
}
