// Stands in for an R8-merged helper class that no served jar holds under this name: the string helper
// and the member that the review connector calls on binder death.
package com.google.android.material.datepicker;

public final class f_2 {
    private f_2() {
    }

    /** The text followed by the number. */
    public static String e(String text, int value) {
        return text + value;
    }

    /** Tells the connection's owner, when there is one, that the service binder died. */
    public static void k(Object owner) {
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
    }
}
