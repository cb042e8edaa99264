// Stands in for androidx profileinstaller's delayed install (not in this build): without the
// library there is no profile to install, so running it only records that it ran.
package sync;

import android.content.Context;

public final class DelayedInstallRunnable implements Runnable {
    public final Context context;
    public final int kind;
    public volatile boolean ran;

    public DelayedInstallRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
