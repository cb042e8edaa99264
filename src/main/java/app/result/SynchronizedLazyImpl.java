package app.result;

import lazy.LazyValue;

/** Another of the code's names for kotlin's SynchronizedLazyImpl (LazyValue). */
public final class SynchronizedLazyImpl extends LazyValue {
    public SynchronizedLazyImpl(functions.ValueProvider initializer) {
        super(initializer);
    }
}
