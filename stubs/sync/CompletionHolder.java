// Stands in for a task library's holder of a completion source (not in this build).
package sync;

public final class CompletionHolder {
    public final Object source;

    public CompletionHolder(Object source) {
        this.source = source;
    }
}
