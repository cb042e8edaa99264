// Stands in for cloud-messaging's Rpc: send(data) gives the pending reply,
// which then(executor, continuation) continues.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public class Rpc {
    /** The requests sent and not answered yet, newest last. */
    public final java.util.List<TaskCompletionSource<Bundle>> pending = new java.util.ArrayList<>();

    /**
     * Unlike the real Rpc, nothing is sent: the reply stays open until its queued source
     * completes.
     */
    public Reply send(Bundle data) {
        TaskCompletionSource<Bundle> source = new TaskCompletionSource<>();
        pending.add(source);
        return new Reply(source.getTask());
    }

    public static final class Reply {
        public final Task<Bundle> task;

        public Reply(Task<Bundle> task) {
            this.task = task;
        }

        public Task then(Executor executor, Continuation continuation) {
            return task.continueWith(executor, continuation);
        }
    }
}
