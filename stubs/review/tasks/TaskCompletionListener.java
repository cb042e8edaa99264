// Stands in for the completion side of a Play review request: a thin holder over the served
// com.google.android.gms.tasks.TaskCompletionSource, exposing its task as a field.
package review.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.tasks.Task;

public class TaskCompletionListener {
    public final TaskCompletionSource source = new TaskCompletionSource();
    public final Task task = source.getTask();

    /** Completes the task with the result unless it is already complete. */
    public final boolean onSuccess(Object result) {
        return source.trySetResult(result);
    }

    /** Fails the task unless it is already complete. */
    public final boolean onFailure(Exception exception) {
        return source.trySetException(exception);
    }
}
