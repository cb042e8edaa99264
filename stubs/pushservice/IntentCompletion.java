// Stands in for firebase-messaging's wake-lock holder (not in this build): intents being handled
// are kept until complete(intent) says they are done.
package pushservice;

import android.content.Intent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class IntentCompletion {
    public static final Set<Intent> pending = Collections.synchronizedSet(new HashSet<>());

    public static void start(Intent intent) {
        pending.add(intent);
    }

    public static void complete(Intent intent) {
        pending.remove(intent);
    }
}
