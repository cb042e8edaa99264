/*
 * Holds one boolean, false until set, that a lambda and its enclosing code both read and write.
 */
package S5;

/** The code's name for kotlin's Ref.BooleanRef: a mutable boolean shared with a lambda. */
public final class k_2 {
    public boolean i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
