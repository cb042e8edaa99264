package app.result;

import lazy.LazyValue;

/** Another of the code's names for kotlin's SynchronizedLazyImpl (LazyValue). */
public final class SynchronizedLazy extends LazyValue {
    public SynchronizedLazy(app.function.ValueProvider initializer) {
        super(initializer);
    }
}
