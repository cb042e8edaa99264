/*
 * Adds nothing to t0_2; all of its behaviour comes from that parent.
 */
package P;

/** The code's name for androidx's WindowInsetsCompat builder used API 30 and later. */
public class s0_2 extends t0_2 {
    public s0_2(B0_2 insets) {
        super(insets);
    }
}
