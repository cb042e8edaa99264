// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics is not in this build):
// keeps the events logged on this device, in order, for the app's own inspection.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Keeps only the name, dropping params; Firebase Analytics would send both to its backend.
        loggedEvents.add(name);
    }

    /** The code's name for logEvent(name) without parameters. */
    public void a(String name) {
        logEvent(name, null);
    }
}
