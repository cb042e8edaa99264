/*
 * Starts an androidx insets builder from existing insets. g replaces the system window insets, and
 * b returns the result as a new B0_2.
 */
package P;

import androidx.core.view.WindowInsetsCompat;

/**
 * The code's name for androidx's WindowInsetsCompat builder (one subclass per SDK level, as
 * androidx has): g is setSystemWindowInsets, b() build.
 */
public abstract class t0_2 {
    public final WindowInsetsCompat.Builder builder;

    protected t0_2(B0_2 insets) {
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    public void g(H.c_2 insets) {
        builder.setSystemWindowInsets(insets.insets);
    }

    /**
     * Each call to b builds from the builder's current state, so every g call made before it
     * applies.
     */
    public B0_2 b() {
        return new B0_2(builder.build());
    }
}
