// Stands in for appcompat's ActionMenuView as R8 left it (its fields renamed, so the real class
// does not fit): D is the menu-builder callback, I the item click listener.
package m;

public class ActionMenuView {
    public l.i_2 D;
    public m_2 I;
}
