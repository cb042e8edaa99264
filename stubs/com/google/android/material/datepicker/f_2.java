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

    /** HtmlSpanner's TextAlignment by name, counted from 1: LEFT, CENTER, RIGHT. */
    public static int t(String name) {
        return ordinalOf(name, "LEFT", "CENTER", "RIGHT");
    }

    /** HtmlSpanner's BorderStyle by name, counted from 1: SOLID, DASHED, DOTTED. */
    public static int s(String name) {
        return ordinalOf(name, "SOLID", "DASHED", "DOTTED");
    }

    private static int ordinalOf(String name, String... names) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }

    /** Tells the connection's owner, when there is one, that the service binder died. */
    public static void k(Object owner) {
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
    }
}
