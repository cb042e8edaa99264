package x1;

/** The code's name for transport-runtime's ClientHealthMetricsStore. */
public interface c_2 extends com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore {
}
