// Stands in for play-services-measurement's obfuscated worker scheduler (not on Maven Central): one
// worker thread runs the host's tasks; w() checks that the caller is on it.
package d2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g0_2 {
    private volatile Thread worker;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        worker = thread;
        return thread;
    });

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void w() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
