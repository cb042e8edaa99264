/*
 * then casts the task to PendingTask and returns handleMessenger's result; a Task of another class
 * throws ClassCastException.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** The code's name for a Continuation over a PendingTask: handleMessenger is then. */
public interface CompletionHandler extends Continuation {
    Object handleMessenger(PendingTask task);

    @Override
    default Object then(Task task) {
        return handleMessenger((PendingTask) task);
    }
}
