// Stand-in for Google Pay's AutoResolveHelper constants under their obfuscated names
// (play-services-wallet, not served): a is how long a pending resolution waits for its fragment,
// b when the helper was first used (elapsed realtime), c the main-thread handler.
package j2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class a_2 {
    public static final long a = 5000L;
    public static final long b = SystemClock.elapsedRealtime();
    public static final Handler c = new Handler(Looper.getMainLooper());

    private a_2() {
    }
}
