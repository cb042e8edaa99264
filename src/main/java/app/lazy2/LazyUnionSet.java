package app.lazy2;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Supplier whose value is the union of the values of all suppliers in producers, built on the
 * first get() and cached afterwards.
 */
public final class LazyUnionSet implements Provider {

    public volatile Set slots;
    public volatile Set producers;

    public LazyUnionSet() {
        // Producers are added before the first get(); without a set here get() would throw.
        producers = Collections.newSetFromMap(new ConcurrentHashMap<>());

    }

    // Collects every producer's value into the set, then drops the producers.
    public final synchronized void pairwise() {
        for (Provider producer : (Set<Provider>) producers) {
            Object value = producer.get();
            slots.add(value);
        }
        producers = null;
    }

    @Override
    public final Object get() {
        // Unlocked check skips synchronization once built (producers are dropped only after the set
        // is filled); the re-check under the lock lets only one thread create and fill the set.
        if (producers != null) {
            synchronized (this) {
                if (slots == null) {
                    slots = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    pairwise();
                }
            }
        }
        // Callers get a read-only view, so they cannot add to the cached set.
        return Collections.unmodifiableSet(slots);
    }
}
