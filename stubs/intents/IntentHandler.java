// Stands in for firebase-messaging's lifecycle callbacks (not in this build): handleIntent looks at
// the intent an activity was started with and logs when it came from a notification.
package intents;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class IntentHandler {
    public static void handleIntent(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null && extras.containsKey("google.message_id")) {
            // This only writes a debug line, where firebase-messaging records an analytics
            // notification-open event.
            Log.d("FirebaseMessaging", "Opened from notification " + extras.getString("google.message_id"));
        }
    }
}
