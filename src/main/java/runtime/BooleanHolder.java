/*
 * element starts false; toString gives "true" or "false".
 */
package runtime;

/** The code's name for kotlin's Ref.BooleanRef: a mutable boolean shared with a lambda. */
public final class BooleanHolder {
    public boolean element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
