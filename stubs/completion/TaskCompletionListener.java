// Stands in for a task library's completion listener (not in this build).
package completion;

public interface TaskCompletionListener {
    void onSuccess(Object value);

    void onFailure(Exception exception);
}
