/*
 * Holds one long, zero until set, that a lambda and its enclosing code share.
 */
package S5;

/** The code's name for kotlin's Ref.LongRef: a mutable long shared with a lambda. */
public final class m_2 {
    public long i;

    @Override
    public String toString() {
        return String.valueOf(i);
    }
}
