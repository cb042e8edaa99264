/*
 * A holder for two values whose equals, hashCode and toString each combine both elements in order,
 * so (a, b) and (b, a) are different pairs.
 */
package F5;

import java.io.Serializable;

/**
 * Immutable pair; either element may be null. Example: hash of (null, x) equals x.hashCode();
 * (null, null) hashes to 0.
 */
public final class Pair implements Serializable {
    public final Object i;
    public final Object j;

    public Pair(Object obj, Object obj2) {
        this.i = obj;
        this.j = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        // Null-tolerant comparison of each element in turn.
        if (!S5.h_2.a(this.i, other.i)) {
            return false;
        }
        if (!S5.h_2.a(this.j, other.j)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.i;
        // The hash is the first element's hash times 31 plus the second's. For the Integers 1 and
        // 2 that is 1 × 31 + 2 = 33, while (2, 1) gives 63.
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.j;
        return firstHash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each element goes through string concatenation, so a null element prints as null, as in
        // "(null, x)".
        return "(" + this.i + ", " + this.j + ")";
    }
}
