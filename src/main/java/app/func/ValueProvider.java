package app.func;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0, whose invoke() is call(). */
public interface ValueProvider extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
