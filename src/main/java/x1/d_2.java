package x1;

/** The code's name for transport-runtime's EventStore. */
public interface d_2 extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
