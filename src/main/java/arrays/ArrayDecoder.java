/*
 * Holds only the formatter kind, fixed at construction.
 */
package arrays;

/** A field formatter of the decoder config: kind 9 for "Hexadecimal", 8 for "Hour". */
public final class ArrayDecoder {
    public final int kind;

    public ArrayDecoder(int kind) {
        this.kind = kind;
    }
}
