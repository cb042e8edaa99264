package app.lookup;

import com.google.android.gms.tasks.Tasks;

import app.tasks.ResultTask;

/** Thin names over com.google.android.gms.tasks.Tasks. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static ResultTask forResult(Object result) {
        return new ResultTask(Tasks.forResult(result));
    }

    public static ResultTask forException(Exception exception) {
        return new ResultTask(Tasks.forException(exception));
    }
}
