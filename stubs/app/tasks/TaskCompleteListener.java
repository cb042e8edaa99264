// Stands in for the task completion listener.
package app.tasks;

public interface TaskCompleteListener {
    void onComplete(PendingTask task);
}
