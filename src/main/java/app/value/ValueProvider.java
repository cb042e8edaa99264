package app.value;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0, whose invoke() is provide(). */
public interface ValueProvider extends Function0 {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
