// Stands in for kotlin's internal UNINITIALIZED_VALUE: the marker of a lazy value not computed yet.
package F5;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
