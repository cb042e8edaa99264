// Stands in for material's ElevationOverlayProvider as a shape drawable holds it (its theme flag read
// directly): whether the elevation overlay is on.
package app.elevation;

public final class TopOffsetConfig {
    public final boolean enabled;

    public TopOffsetConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
