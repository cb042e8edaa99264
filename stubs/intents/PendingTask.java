// Stands in for a task library's pending result (not in this build): getValue gives the result or
// throws its failure.
package intents;

public interface PendingTask {
    Object getValue() throws Exception;
}
