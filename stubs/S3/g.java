// Stand-in for firebase-messaging's EnhancedIntentService (not in this build): a service that
// handles each delivered intent off the main thread; b(intent) handles one.
package S3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class g extends Service {
    public abstract void b(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
