/*
 * Holds one reference, null until set, that a lambda and its enclosing code share; toString prints
 * "null" while it is unset.
 */
package S5;

/** The code's name for kotlin's Ref.ObjectRef: a mutable Object shared with a lambda. */
public final class n_2 {
    public Object i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
