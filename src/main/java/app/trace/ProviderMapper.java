/*
 * Holds one kind number and has no behaviour of its own.
 */
package app.trace;

/** The provider-code mapper of a card's contract context; kind picks its use. */
public final class ProviderMapper {
    public final int kind;

    public ProviderMapper(int kind) {
        this.kind = kind;
    }
}
