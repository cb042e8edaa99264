// Stands in for an R8-merged helper class that no served jar holds under this name; only the member
// the review connector calls on binder death.
package com.google.android.material.datepicker;

public final class f_2 {
    private f_2() {
    }

    /** Tells the connection's owner, when there is one, that the service binder died. */
    public static void k(Object owner) {
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
    }
}
