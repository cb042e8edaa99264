// Stands in for an obfuscated Play measurement class (com.google.android.gms.internal.measurement,
// no served name): a set of measurement flags (see V2_2.Flag).
package com.google.android.gms.internal.measurement;

public class W3_2 implements T3_2 {
    public static final V2_2.Flag b = new V2_2.Flag();
    public static final V2_2.Flag e = new V2_2.Flag();
}
