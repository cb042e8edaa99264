package F5;

import kotlin.Unit;

/** The code's name for kotlin's Unit; a is Unit.INSTANCE. */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
