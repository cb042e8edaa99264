// Stand-in for transport-runtime's SQLiteEventStore as a SynchronizationGuard (u is
// runCriticalSection): here the critical section runs under this object's lock.
package x1;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class j_2 implements y1.c_2 {
    @Override
    public synchronized <T> T runCriticalSection(SynchronizationGuard.CriticalSection<T> criticalSection) {
        return criticalSection.execute();
    }

    public <T> T u(SynchronizationGuard.CriticalSection<T> criticalSection) {
        return runCriticalSection(criticalSection);
    }
}
