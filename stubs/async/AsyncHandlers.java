// Stands in for androidx profileinstaller's handler helper (not in this build): create is
// Handler.createAsync.
package async;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
