// Stands in for an obfuscated Play measurement class (com.google.android.gms.internal.measurement,
// no served name): a set of measurement flags (see V2_2.Flag).
package com.google.android.gms.internal.measurement;

public class t3_2 implements u3_2 {
    public static final V2_2.Flag a = new V2_2.Flag();
}
