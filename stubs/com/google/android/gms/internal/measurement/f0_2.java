// Stands in for play-services-measurement's obfuscated event-listener wrapper (not on Maven
// Central): wraps the app's listener for registration with the measurement service.
package com.google.android.gms.internal.measurement;

public class f0_2 {
    public final Object listener;

    public f0_2(Object listener) {
        this.listener = listener;
    }
}
