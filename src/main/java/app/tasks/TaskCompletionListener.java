package app.tasks;

/**
 * The review request's completion source under the name the app uses; the connector keeps it in
 * its pending set as a review.tasks.TaskCompletionListener.
 */
public class TaskCompletionListener extends review.tasks.TaskCompletionListener {
}
