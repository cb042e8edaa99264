package v1;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * The code's name for transport-runtime's DefaultScheduler, with the parts it keeps private (the
 * logger f, the backend registry c, the guard e, the event store and the work scheduler) reachable.
 */
public class a_2 extends DefaultScheduler {
    public static final Logger f = Logger.getLogger(TransportRuntime.class.getName());

    public final Backends c;
    public final y1.c_2 e;
    public final x1.d_2 eventStore;
    public final w1.d_2 workScheduler;

    public a_2(Executor executor, r1.e_2 backendRegistry, w1.d_2 workScheduler, x1.d_2 eventStore, y1.c_2 guard) {
        super(executor, backendRegistry, workScheduler, eventStore, guard);
        this.c = new Backends(backendRegistry);
        this.e = guard;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    /** The backend registry as the scheduler looks a backend up: a(name) is get(name). */
    public static final class Backends {
        private final r1.e_2 registry;

        Backends(r1.e_2 registry) {
            this.registry = registry;
        }

        public r1.f_2 a(String backendName) {
            TransportBackend backend = registry.get(backendName);
            return backend == null ? null : new o1.b_2(backend);
        }
    }
}
