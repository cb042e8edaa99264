/*
 * Builds a datatransport Uploader with its collaborators passed on unchanged, and also keeps the
 * work scheduler in a public field. Code that holds the uploader can then reach the scheduler it
 * was built with. The two clocks are passed in order, wall clock first and uptime clock second, so
 * the caller must supply them in that order.
 */
package work;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/** The code's name for transport-runtime's Uploader; scheduler is its work scheduler. */
public class UploadTask extends Uploader {
    public final WorkScheduler scheduler;

    public UploadTask(Context context, BackendRegistry backendRegistry, EventStore eventStore,
            WorkScheduler scheduler, Executor executor, SynchronizationGuard guard, Clock clock,
            Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, scheduler, executor, guard, clock, uptimeClock,
                clientHealthMetricsStore);
        this.scheduler = scheduler;
    }
}
