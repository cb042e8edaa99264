package app.data;

/** The clock a card's contracts read their dates against; kind picks its use. */
public final class IntColumnAdapter {
    public final int kind;

    public IntColumnAdapter(int kind) {
        this.kind = kind;
    }
}
