/*
 * Two fixed int arrays, one named for the layout and one for its items, kept as static constants
 * in an abstract class.
 */
package flexbox;

public abstract class FlexboxAttrs {
   public static final int[] LAYOUT_ATTRS = new int[]{2130968621, 2130968622, 2130969054, 2130969055, 2130969056, 2130969153, 2130969154, 2130969298, 2130969489, 2130969682, 2130969683, 2130969684};
   public static final int[] ITEM_ATTRS = new int[]{2130969317, 2130969372, 2130969373, 2130969374, 2130969385, 2130969386, 2130969387, 2130969388, 2130969390, 2130969394};

}
