package app.func;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin's Function1, whose invoke(value) is accept(value). */
public interface Callback extends Function1 {
    Object accept(Object value);

    @Override
    default Object invoke(Object value) {
        return accept(value);
    }
}
