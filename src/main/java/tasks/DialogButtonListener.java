/*
 * onComplete casts the finished task to PendingTask and passes it to removeListener; other Task
 * classes throw ClassCastException.
 */
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The code's name for an OnCompleteListener that drops a finished request's callback: removeListener is onComplete. */
public interface DialogButtonListener extends OnCompleteListener {
    void removeListener(PendingTask task);

    @Override
    default void onComplete(Task task) {
        removeListener((PendingTask) task);
    }
}
