// Stands in for the merged pending task handed to completion listeners.
package app.tasks;

public class PendingTask {
    public Object result;
    public boolean complete;
}
