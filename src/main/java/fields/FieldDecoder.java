/*
 * An immutable holder of the kind number given at construction; it has no other state.
 */
package fields;

/** A field formatter of the decoder config: kind 9 for "Boolean", 8 for "QRDate". */
public final class FieldDecoder {
    public final int kind;

    public FieldDecoder(int kind) {
        this.kind = kind;
    }
}
