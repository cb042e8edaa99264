// Stands in for Firebase In-App Messaging's RateLimiterClient (not served), kept in memory:
// getRateLimits gives the counts per limiter key (empty until one is counted).
package G3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Maybe;

public class RateLimiterClient {
    public static final Map EMPTY_RATE_LIMITS = Collections.emptyMap();

    private Map counts;

    public synchronized h5.g getRateLimits() {
        Map current = counts;
        return new s5.d_2(0, current == null ? Maybe.empty() : Maybe.just(current));
    }

    /** Stores counts with the count of limit's key raised by one. */
    public synchronized void increment(Map counts, K3.RateLimit limit) {
        HashMap updated = new HashMap(counts);
        Long count = (Long) updated.get(limit.limiterKey);
        updated.put(limit.limiterKey, count == null ? 1L : count + 1);
        this.counts = Collections.unmodifiableMap(updated);
    }
}
