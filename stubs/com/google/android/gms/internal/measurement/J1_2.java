// Stands in for an R8-merged holder class (obfuscated, in the measurement package) with one role per
// kind: 1 htmlcleaner's CleanerTransformations (j the tag mappings, k the global transformation), 7 a
// FIAM action builder (j the action URL, k the button), 4-6 FIAM Dagger providers over two
// dependencies (first, second), whose products this stand-in does not build.
package com.google.android.gms.internal.measurement;

public class J1_2 implements D5.a_2<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public Object j;
    public Object k;

    public J1_2(int kind, boolean unused) {
        this(null, null, kind, unused);
    }

    public J1_2(Object first, Object second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("J1_2 kind " + kind + " provides nothing here");
    }
}
