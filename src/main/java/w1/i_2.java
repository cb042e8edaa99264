/*
 * Subclasses transport-runtime's Uploader without adding any behaviour, so building one builds a
 * plain Uploader from the same collaborators.
 */
package w1;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/** The code's name for transport-runtime's Uploader. */
public class i_2 extends Uploader {
    /**
     * The two Clock parameters share one type, so the compiler cannot catch them being swapped;
     * keep clock before uptimeClock.
     */
    public i_2(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler, Executor executor,
            SynchronizationGuard guard, Clock clock, Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
        // Every argument goes straight through in the same order, and no field is kept here, so
        // all upload state lives in the Uploader.
        super(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
    }
}
