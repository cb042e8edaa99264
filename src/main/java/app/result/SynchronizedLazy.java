package app.result;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/** Another of the code's names for kotlin's SynchronizedLazyImpl (LazyValue). */
public final class SynchronizedLazy extends LazyValue {
    public SynchronizedLazy(Function0 initializer) {
        super(initializer);
    }
}
