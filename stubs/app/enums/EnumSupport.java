// Stands in for the merged enum helper: scheme codes are numbered from 1, ordinals from 0.
package app.enums;

public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int code) {
        if (code == 0) {
            throw null;
        }
        return code - 1;
    }
}
