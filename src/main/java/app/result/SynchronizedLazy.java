package app.result;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The code's name for kotlin's SynchronizedLazyImpl: lazy { initializer() }, computed once under a lock. */
public final class SynchronizedLazy implements Lazy {
    private final Lazy lazy;

    public SynchronizedLazy(app.function.ValueProvider initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
