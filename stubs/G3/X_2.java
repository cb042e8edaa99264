// Stands in for Firebase In-App Messaging's RateLimiterClient (not served), kept in memory: a()
// gives the counts per limiter key (empty until one is counted), d is the empty map.
package G3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Maybe;

public class X_2 {
    public static final Map d = Collections.emptyMap();

    private Map counts;

    public synchronized h5.g a() {
        Map current = counts;
        return new s5.d_2(0, current == null ? Maybe.empty() : Maybe.just(current));
    }

    /** Stores counts with the count of limit's key raised by one. */
    public synchronized void b(Map counts, K3.b_2 limit) {
        HashMap updated = new HashMap(counts);
        Long count = (Long) updated.get(limit.limiterKey);
        updated.put(limit.limiterKey, count == null ? 1L : count + 1);
        this.counts = Collections.unmodifiableMap(updated);
    }
}
