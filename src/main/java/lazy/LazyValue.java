/*
 * Passes every member to a Lazy made by LazyKt.lazy from the initializer. The first getValue runs
 * the initializer, and later calls reuse its result.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's SynchronizedLazyImpl: lazy { initializer() }, computed once under a lock. */
public class LazyValue implements Lazy {
    private final Lazy lazy;

    public LazyValue(Function0 initializer) {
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
        // Before the value is computed, Kotlin's lazy prints a not-yet-initialized notice instead
        // of the value.
        return lazy.toString();
    }
}
