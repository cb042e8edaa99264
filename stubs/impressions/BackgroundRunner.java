// Stands in for Firebase In-App Messaging's background work runner (no served name): runs tasks on
// the executor it was built with.
package impressions;

import java.util.concurrent.Executor;

public class BackgroundRunner {
    public final Executor executor;

    public BackgroundRunner(Executor executor) {
        this.executor = executor;
    }

    public void run(Runnable task) {
        executor.execute(task);
    }
}
