// Stands in for appcompat's ActionMenuView as R8 left it (its fields renamed, so the real class
// does not fit): D is the menu-builder callback, I the item click listener.
package m;

public class ActionMenuView {
    /** Its ActionMenuView.OnMenuItemClickListener (R8 let the Toolbar's listener class implement it). */
    public interface OnMenuItemClickListener {
    }

    public l.MenuBuilder.Callback D;
    public OnMenuItemClickListener I;
}
