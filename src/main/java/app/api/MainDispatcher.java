/*
 * Holds a WorkerModule as bgExecutor; the shared DEFAULT instance is built once, at class
 * initialization, from new WorkerModule(4) and the main thread's Looper.
 */
package app.api;

import android.os.Looper;

import app.concurrent.WorkerModule;

public final class MainDispatcher {
    public static final MainDispatcher DEFAULT;
    public final WorkerModule bgExecutor;

    static {
        WorkerModule module = new WorkerModule(4);
        Looper mainLooper = Looper.getMainLooper();
        DEFAULT = new MainDispatcher(module, mainLooper);
    }

    public MainDispatcher(WorkerModule executor, Looper looper) {
        this.bgExecutor = executor;
    }
}
