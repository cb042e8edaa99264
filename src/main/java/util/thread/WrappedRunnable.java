/*
 * Runs a wrapped task in one of several modes: mode 0 sets the thread priority to 0 first, mode 1
 * logs and swallows an Exception the task throws, and any other mode just runs it. Only mode 2
 * reports the task's own toString.
 */
package util.thread;

import android.os.Process;

import util.log.LogWriter;

public final class WrappedRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public WrappedRunnable(Runnable runnable, int i) {
        this.mode = i;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Priority 0 is the platform's default level, set on the current thread before the
                // task runs.
                Process.setThreadPriority(0);
                this.task.run();
                return;
            case 1:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    LogWriter.log("Executor");
                    return;
                }
            default:
                this.task.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
