/*
 * onComplete casts the finished task to PendingTask before release; a Task of another class throws
 * ClassCastException.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The code's name for play-services-tasks' OnCompleteListener: release is onComplete. */
public interface CompletionListener extends OnCompleteListener {
    void release(PendingTask task);

    @Override
    default void onComplete(Task task) {
        release((PendingTask) task);
    }
}
