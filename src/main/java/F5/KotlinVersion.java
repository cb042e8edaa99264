/*
 * A fixed version value: equals, hashCode and compareTo all read the single int i, and toString
 * returns constant text. j is one shared instance, so callers do not need to build their own.
 */
package F5;

/**
 * Every instance holds i = 131072, so all instances are equal and compareTo always returns 0.
 */
public final class KotlinVersion implements Comparable {
    public static final KotlinVersion j = new KotlinVersion();
    public final int i;

    public KotlinVersion() {
        i = 131072;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast comes first. A non-KotlinVersion argument throws ClassCastException, while a
        // null argument passes the cast and then fails the check that names other.
        KotlinVersion other = (KotlinVersion) obj;
        S5.h_2.e(other, "other");
        // Subtraction cannot overflow here because i never varies.
        return this.i - other.i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        KotlinVersion other;
        if (obj instanceof KotlinVersion) {
            other = (KotlinVersion) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Two instances are equal exactly when their i values match, and an object of any other
        // type gives false.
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
