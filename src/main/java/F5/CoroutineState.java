package F5;

import kotlin.Unit;

/** The code's name for kotlin's Unit. */
public final class CoroutineState {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private CoroutineState() {
    }
}
