package tasks;

import com.google.android.gms.tasks.Task;

/**
 * The code's name for play-services-tasks' Task. The code uses it only without type arguments, so
 * it is not generic: getResult(Class) then keeps its own throws clause at those call sites.
 */
public abstract class PendingTask extends Task<Object> {
}
