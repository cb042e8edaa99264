// Stand-in for firebase-messaging's EnhancedIntentService (not in this build): a service that
// handles each delivered intent off the main thread.
package S3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives null here; firebase-messaging's service returns a binder.
        return null;
    }
}
