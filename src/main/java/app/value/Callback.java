package app.value;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin's Function1, whose invoke(value) is onResult(value). */
public interface Callback extends Function1 {
    Object onResult(Object value);

    @Override
    default Object invoke(Object value) {
        return onResult(value);
    }
}
