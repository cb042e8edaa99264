// Stands in for datatransport's WorkInitializer (transport-runtime internal): after start, asks the
// scheduler to deliver the events of every transport context that still has some.
package scheduling;

import deliveryruntime.DeliveryContext;

/**
 * Holds both only; unlike WorkInitializer, it schedules nothing.
 */
public final class ContextRescheduler {
    public interface Scheduler {
        void schedule(DeliveryContext context, int attempt, boolean force);
    }

    public final Object eventStore;
    public final Scheduler scheduler;

    public ContextRescheduler(Object eventStore, Scheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
