// Stands in for a task library's completion source (not in this build): completes once, with a
// result or an exception.
package threading;

public final class CompletionSource {
    private boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
    }

    public synchronized void setException(Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        exception = e;
    }
}
