package tasks;

/** A callback waiting in the review service connector until its request finishes. */
public interface TaskCompletionListener {
}
