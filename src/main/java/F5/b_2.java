package F5;

/**
 * Every instance holds i = 131072, so all instances are equal and compareTo always returns 0.
 */
public final class b_2 implements Comparable {
    public static final b_2 j = new b_2();
    public final int i;

    public b_2() {
        i = 131072;
    }

    @Override
    public final int compareTo(Object obj) {
        b_2 other = (b_2) obj;
        S5.h_2.e(other, "other");
        // Subtraction cannot overflow here because i never varies.
        return this.i - other.i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        b_2 other;
        if (obj instanceof b_2) {
            other = (b_2) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        if (this.i != other.i) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.i;
    }

    @Override
    public final String toString() {
        // Constant text, independent of i.
        return "2.0.0";
    }
}
