// Stands in for an R8-merged class of library lambdas (obfuscated, no served name); ProcessorHolder
// only builds its kind 17 and nothing calls it.
package hooks;

public final class TypedInstance {
    public final int kind;

    public TypedInstance(int kind) {
        this.kind = kind;
    }
}
