// Stands in for firebase-messaging's bound-service intent (not in this build): the intent and the
// source completed once it is handled.
package pushservice;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class BoundIntent {
    public final Intent intent;
    public final TaskCompletionSource completion = new TaskCompletionSource();

    public BoundIntent(Intent intent) {
        this.intent = intent;
    }
}
