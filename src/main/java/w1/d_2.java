package w1;

/** The code's name for transport-runtime's WorkScheduler. */
public interface d_2 extends com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler {
}
