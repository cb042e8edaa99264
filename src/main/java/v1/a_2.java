/*
 * Builds a DefaultScheduler from the given executor, registry, work scheduler, event store and
 * guard. It also keeps the last four in public fields so callers can reach them. The backend
 * registry is reached only through Backends, whose lookup returns null for an unknown name and
 * otherwise wraps the backend in o1.b_2. The logger f is shared by all instances and named after
 * TransportRuntime.
 */
package v1;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * The code's name for transport-runtime's DefaultScheduler, with the parts it keeps private (the
 * logger f, the backend registry c, the guard e, the event store and the work scheduler) reachable.
 */
public class a_2 extends DefaultScheduler {
    public static final Logger f = Logger.getLogger(TransportRuntime.class.getName());

    public final Backends c;
    public final SynchronizationGuard e;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public a_2(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStore eventStore, SynchronizationGuard guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        // The registry is kept only inside Backends, so every lookup in this class goes through
        // its wrapping rather than the raw registry.
        this.c = new Backends(backendRegistry);
        this.e = guard;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    /** The backend registry as the scheduler looks a backend up: a(name) is get(name). */
    public static final class Backends {
        private final BackendRegistry registry;

        Backends(BackendRegistry registry) {
            this.registry = registry;
        }

        public TransportBackend a(String backendName) {
            TransportBackend backend = registry.get(backendName);
            // An unregistered name yields null rather than an exception, so callers must check for
            // it. Each successful lookup makes a new wrapper.
            return backend == null ? null : new o1.b_2(backend);
        }
    }
}
