/*
 * Builds threads through the default executor factory, gives each the same fixed name and wraps
 * its task in WrappedRunnable mode 0, which resets the thread priority before running.
 */
package util.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory deff = Executors.defaultThreadFactory();
    public final String tName;

    public NamedThreadFactory(String str) {
        this.tName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.deff.newThread(new WrappedRunnable(runnable, 0));
        // All threads from one factory share this name.
        newThread.setName(this.tName);
        return newThread;
    }
}
