/*
 * Wraps a Throwable as a serializable failure value that prints as Failure(...) and takes its hash
 * code from the wrapped throwable.
 */
package F5;

import java.io.Serializable;

public final class g implements Serializable {
    public final Throwable i;

    public g(Throwable th) {
        S5.h_2.e(th, "exception");
        this.i = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another g can be equal, and the two throwables are compared through S5.h_2.a.
        if ((obj instanceof g) && S5.h_2.a(this.i, ((g) obj).i)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.i.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.i + ")";
    }
}
