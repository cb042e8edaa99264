// Stands in for an R8-merged transport-runtime helper that no served jar holds under this name;
// only its constructor is called.
package db;

public final class LongColumnAdapter {
    public final int kind;

    public LongColumnAdapter(int kind) {
        this.kind = kind;
    }
}
