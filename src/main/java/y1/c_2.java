package y1;

/** The code's name for transport-runtime's SynchronizationGuard. */
public interface c_2 extends com.google.android.datatransport.runtime.synchronization.SynchronizationGuard {
}
