// Stands in for firebase-abt's AbtRegistrar (not on Maven Central): its component factory, which
// gives the A/B-testing component of the session's context (one holder per origin, made on demand).
package com.google.firebase.abt.component;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.session.ServiceSession;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static AbtComponent a(ServiceSession session) {
        return new AbtComponent(session.context);
    }

    public static final class AbtComponent {
        public final Context context;
        private final Map<String, Object> byOrigin = new HashMap<>();

        public AbtComponent(Context context) {
            this.context = context;
        }

        public synchronized Object get(String origin) {
            Object holder = byOrigin.get(origin);
            if (holder == null) {
                // Holds only the context and origin; firebase-abt's AbtComponent builds a
                // FirebaseABTesting for the origin here.
                holder = new Object[]{context, origin};
                byOrigin.put(origin, holder);
            }
            return holder;
        }
    }
}
