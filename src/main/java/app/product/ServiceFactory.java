/*
 * Assembles a w1.i_2 from nine other providers, which it resolves in a fixed order on each get
 * call. It casts their results in this order: Context, BackendRegistry, EventStore, WorkScheduler,
 * Executor, SynchronizationGuard, two Clocks, then ClientHealthMetricsStore.
 */
package app.product;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Builds a new w1.i_2 on every call. Each field must be a provider whose value matches the
 * argument position it fills. A card (app.card2.Card) also uses the class as the context its
 * contracts are built with, in the *Provider fields.
 */
public final class ServiceFactory implements D5.a_2 {
    /**
     * Field names don't describe their values. couponManager supplies the Context, rateLimiter the
     * registry, requestQueue the event store, preferencesStore the scheduler, analyticsClient the
     * executor, databaseClient the guard, and eventSerializer the metrics store.
     */
    public Object couponManager;
    public Object rateLimiter;
    public Object requestQueue;
    public Object preferencesStore;
    public Object analyticsClient;
    public Object databaseClient;
    public Object eventBus;
    public Object encryptionManager;
    public Object eventSerializer;

    // The card's contract context.
    public Object contextProvider;
    public Object settingsProvider;
    public Object storeProvider;
    public Object cacheProvider;
    public Object executorProvider;
    public Object firstSinkProvider;
    public Object eventsProvider;
    public Object secondSinkProvider;
    public Object tracerProvider;

    @Override
    public Object get() {
        // Each of the nine fields must hold a D5.a_2. A null field throws NullPointerException,
        // and a provider that yields the wrong type throws ClassCastException at its cast.
        Object binding = ((D5.a_2) this.couponManager).get();
        Context context = (Context) binding;
        binding = ((D5.a_2) this.rateLimiter).get();
        BackendRegistry registry = (BackendRegistry) binding;
        binding = ((D5.a_2) this.requestQueue).get();
        EventStore eventStore = (EventStore) binding;
        binding = ((D5.a_2) this.preferencesStore).get();
        WorkScheduler scheduler = (WorkScheduler) binding;
        binding = ((D5.a_2) this.analyticsClient).get();
        Executor executor = (Executor) binding;
        binding = ((D5.a_2) this.databaseClient).get();
        SynchronizationGuard guard = (SynchronizationGuard) binding;
        binding = ((D5.a_2) this.eventBus).get();
        // The first clock comes from eventBus and the second from encryptionManager; swapping
        // those fields swaps the two clock arguments.
        Clock clock = (Clock) binding;
        binding = ((D5.a_2) this.encryptionManager).get();
        Clock secondClock = (Clock) binding;
        binding = ((D5.a_2) this.eventSerializer).get();
        ClientHealthMetricsStore eventTracer = (ClientHealthMetricsStore) binding;
        // Resolving every provider anew means the result shares only what the providers themselves
        // reuse between calls.
        binding = new w1.i_2(context, registry, eventStore, scheduler, executor, guard, clock, secondClock, eventTracer);
        return binding;
    }


}
