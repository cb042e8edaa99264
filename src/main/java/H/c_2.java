/*
 * Holds one androidx Insets built from four edge values.
 */
package H;

import androidx.core.graphics.Insets;

/** The code's name for androidx's Insets (final, so this holds one): b is Insets.of. */
public final class c_2 {
    public final Insets insets;

    private c_2(Insets insets) {
        this.insets = insets;
    }

    /**
     * b is the only way to create an instance, because the constructor is private. The values are
     * left, top, right and bottom, in the order Insets.of takes them.
     */
    public static c_2 b(int left, int top, int right, int bottom) {
        return new c_2(Insets.of(left, top, right, bottom));
    }
}
