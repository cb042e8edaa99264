// Stands in for the merged holder of the shared scheduler (null until one is set).
package app.scheduling;

public final class SchedulerHolder {
    public static Scheduler instance;

    private SchedulerHolder() {
    }
}
