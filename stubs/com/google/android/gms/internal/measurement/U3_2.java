// Stands in for an obfuscated Play measurement class (com.google.android.gms.internal.measurement,
// no served name): j supplies the one flag set W3_2.
package com.google.android.gms.internal.measurement;

public final class U3_2 {
    public static final D5.a_2<Object> j = new D5.a_2<Object>() {
        private final W3_2 flags = new W3_2();

        @Override
        public Object get() {
            return flags;
        }
    };
}
