// Stands in for an obfuscated Play measurement class (com.google.android.gms.internal.measurement,
// no served name): a set of measurement flags, each a V2_2.Flag read with a(); this stand-in holds
// no flag values, so each gives the value it was set to (none: null).
package com.google.android.gms.internal.measurement;

public class V2_2 implements W2_2 {
    public static final Flag J = new Flag();
    public static final Flag K = new Flag();
    public static final Flag S = new Flag();
    public static final Flag T = new Flag();
    public static final Flag X = new Flag();
    public static final Flag b = new Flag();
    public static final Flag d = new Flag();
    public static final Flag j = new Flag();
    public static final Flag m = new Flag();
    public static final Flag o = new Flag();
    public static final Flag p = new Flag();
    public static final Flag t = new Flag();
    public static final Flag u = new Flag();
    public static final Flag x = new Flag();
    public static final Flag y = new Flag();

    /** One flag: its value, set by whoever configures measurement. */
    public static class Flag {
        public volatile Object value;

        public Object a() {
            return value;
        }
    }
}
