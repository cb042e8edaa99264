// Stands in for the merged scheduler type.
package app.scheduling;

public class Scheduler {
}
