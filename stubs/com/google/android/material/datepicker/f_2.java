// Stands in for an R8-merged string helper that the shrinker placed under the material datepicker
// package; no served library holds this name.
package com.google.android.material.datepicker;

public final class f_2 {
    private f_2() {
    }

    /** The text followed by the number. */
    public static String e(String text, int value) {
        return text + value;
    }
}
