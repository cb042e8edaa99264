/*
 * Holds a value computed on first use without any locking. getValue runs the initializer while j
 * still holds j_2.a, stores the result and drops the initializer.
 */
package F5;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

/**
 * Lazy value with no locking. Use it from one thread only, otherwise the initializer may run more
 * than once.
 */
public final class UnsafeLazyImpl implements c_2, Serializable {
    public Function0 i;
    public Object j;

    @Override
    public final Object getValue() {
        if (this.j == j_2.a) {
            Function0 initializer = this.i;
            S5.h_2.b(initializer);
            // If invoke throws, j and i stay as they were, so the next call tries again.
            this.j = initializer.invoke();
            // The initializer is released after its single use.
            this.i = null;
        }
        return this.j;
    }

    @Override
    public final String toString() {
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
