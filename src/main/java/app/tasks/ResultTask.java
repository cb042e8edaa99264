package app.tasks;

import com.google.android.gms.tasks.Task;

/** Thin wrapper over com.google.android.gms.tasks.Task with the members the app calls. */
public final class ResultTask {
    public final Task task;

    public ResultTask(Task task) {
        this.task = task;
    }

    public final boolean isSuccessful() {
        return task.isSuccessful();
    }

    public final Object getResult() {
        return task.getResult();
    }

    /** Runs the listener on the main thread once the task completes. */
    public final ResultTask addCompleteListener(Logger2 listener) {
        task.addOnCompleteListener(completed -> listener.onComplete(this));
        return this;
    }
}
