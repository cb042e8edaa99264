// Stands in for Firebase In-App Messaging's background executor holder (not served).
package execution;

import java.util.concurrent.Executor;

public final class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }
}
