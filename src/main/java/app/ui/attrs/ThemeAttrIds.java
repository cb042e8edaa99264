/*
 * Holds five fixed int arrays of attribute ids, filled once when the class initialises and shared
 * by every reader.
 */
package app.ui.attrs;

public abstract class ThemeAttrIds {
    /**
     * Only the array references are final; writing an element changes it for every reader.
     */
    public static final int[] layoutAttrs;
    public static final int[] spacingAttrs;
    public static final int[] textAttrs;
    public static final int[] frameAttrs;
    public static final int[] iconAttrs;

    static {
        layoutAttrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969302};
        spacingAttrs = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197};
        textAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969198, 2130969199, 2130969200, 2130969939};
        frameAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        // Its first id is the same as the first id of layoutAttrs.
        iconAttrs = new int[]{16843173, 16844052};
    }
}
