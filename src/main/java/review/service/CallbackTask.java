/*
 * Runnable base for work posted to the connector's handler: subclasses put their body in execute,
 * and any Exception it throws goes to the optional listener instead of escaping to the thread.
 */
package review.service;

import review.tasks.TaskCompletionListener;

public abstract class CallbackTask extends Object implements Runnable {
    public final TaskCompletionListener listener;

    public CallbackTask(TaskCompletionListener taskCompletionListener) {
        this.listener = taskCompletionListener;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception exception) {
            TaskCompletionListener taskCompletionListener = this.listener;
            if (taskCompletionListener != null) {
                taskCompletionListener.onFailure(exception);
            }
        }
    }



    /**
     * Tasks built this way have no listener, so their exceptions are swallowed.
     */
    public CallbackTask() {
        this.listener = null;
    }
}
