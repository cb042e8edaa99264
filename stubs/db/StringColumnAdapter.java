// Stands in for an R8-merged transport-runtime helper that no served jar holds under this name;
// only its constructor is called.
package db;

public final class StringColumnAdapter {
    public final int kind;

    public StringColumnAdapter(int kind) {
        this.kind = kind;
    }
}
