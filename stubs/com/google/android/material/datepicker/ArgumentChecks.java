// Stands in for the merged argument null check (R8 placed it in this package): message, then value.
package com.google.android.material.datepicker;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object requireNonNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
