package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** The code's name for transport-runtime's SynchronizationGuard.CriticalSection; execute() runs it. */
public interface GuardedAction extends SynchronizationGuard.CriticalSection<Object> {
}
