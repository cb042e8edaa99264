package tasks;

import com.google.android.gms.tasks.Task;

/** The code's name for play-services-tasks' Task. */
public abstract class PendingTask<TResult> extends Task<TResult> {
}
