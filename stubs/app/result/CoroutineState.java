// Stands in for kotlin's Unit where the code types it by this name (kotlin's Unit is final): the one value
// of a call that has nothing to return.
package app.result;

public final class CoroutineState {
    public static final CoroutineState INSTANCE = new CoroutineState();
    public static final CoroutineState UNIT = INSTANCE;

    private CoroutineState() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
