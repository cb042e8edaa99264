// Stands in for an obfuscated Play measurement class (com.google.android.gms.internal.measurement,
// no served name): j supplies the one flag set t3_2.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final D5.a_2<Object> j = new D5.a_2<Object>() {
        private final t3_2 flags = new t3_2();

        @Override
        public Object get() {
            return flags;
        }
    };
}
