// Stands in for the merged task completion source: completes its task with a result.
package app.tasks;

public class TaskCompletion {
    public final PendingTask task = new PendingTask();

    public void complete(Object result) {
        task.result = result;
        task.complete = true;
    }
}
