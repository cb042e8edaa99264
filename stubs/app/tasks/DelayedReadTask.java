// Stands in for firebase-analytics' shared connector helper (not in this build); the analytics
// classes only read its one instance so that its class is initialized.
package app.tasks;

public final class DelayedReadTask {
}
