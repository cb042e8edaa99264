/*
 * Holds a value computed on demand. getValue returns the stored value when there is one; otherwise
 * it locks, runs the initializer once and stores the result. toString reports the state without
 * computing anything.
 */
package F5;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Thread-safe lazy value using double-checked locking on j.
 */
public final class SynchronizedLazyImpl implements c_2, Serializable {
    public Function0 i;
    /**
     * Volatile so the unlocked first read sees a value published by another thread.
     */
    public volatile Object j;
    public final Object k;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.i = initializer;
        // j starts as j_2.a, the marker that getValue and toString compare against, so a computed
        // null still counts as stored.
        this.j = j_2.a;
        // k is this instance, so the lock is the object itself and is shared with any other code
        // that synchronizes on it.
        this.k = this;
    }

    @Override
    public final Object getValue() {
        Object obj = this.j;
        j_2 uninitialized = j_2.a;
        if (obj != uninitialized) {
            return obj;
        }
        Object obj2;
        synchronized (this.k) {
            obj2 = this.j;
            // Re-checked under the lock so the initializer runs at most once.
            if (obj2 == uninitialized) {
                Function0 initializer = this.i;
                S5.h_2.b(initializer);
                // If invoke throws, j keeps the marker and i stays set, so the next getValue call
                // runs the initializer again.
                obj2 = initializer.invoke();
                this.j = obj2;
                // The initializer is dropped after use so whatever it holds can be collected.
                this.i = null;
            }
        }
        return obj2;
    }

    @Override
    public final String toString() {
        // Reports an uninitialized value without forcing initialization.
        int i;
        if (this.j != j_2.a) {
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
