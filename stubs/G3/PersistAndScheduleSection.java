// Stand-in for the critical section of transport-runtime's DefaultScheduler.schedule (a lambda
// there): persists the decorated event and asks the work scheduler for an upload. The int picked
// this lambda out of a merged class.
package G3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistAndScheduleSection implements SynchronizationGuard.CriticalSection<Object> {
    public final v1.a_2 scheduler;
    public final q1.AutoValue_TransportContext transportContext;
    public final q1.i_2 event;
    public final int kind;

    public PersistAndScheduleSection(v1.a_2 scheduler, q1.AutoValue_TransportContext transportContext, q1.i_2 event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        scheduler.eventStore.persist(transportContext, event.event);
        scheduler.workScheduler.schedule(transportContext, 1);
        return null;
    }
}
