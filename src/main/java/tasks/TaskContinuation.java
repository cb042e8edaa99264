/*
 * then casts to PendingTask and returns getRegistrationToken's result; its IOException propagates
 * out of then to the task framework.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/** The code's name for play-services-tasks' Continuation: getRegistrationToken is then. */
public interface TaskContinuation extends Continuation {
    Object getRegistrationToken(PendingTask task) throws IOException;

    @Override
    default Object then(Task task) throws Exception {
        return getRegistrationToken((PendingTask) task);
    }
}
