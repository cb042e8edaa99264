// Stands in for Firebase In-App Messaging's rate-limiter lambda (not served): given the stored
// counts, gives a completable that stores them with the limit's count raised by one.
package G3;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class IncrementRateLimitFunction implements Function {
    public final RateLimiterClient limiter;
    public final K3.RateLimit limit;
    public final int kind;

    public IncrementRateLimitFunction(RateLimiterClient limiter, K3.RateLimit limit, int kind) {
        this.limiter = limiter;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public Object apply(Object counts) {
        return Completable.fromAction(() -> limiter.increment((Map) counts, limit));
    }
}
