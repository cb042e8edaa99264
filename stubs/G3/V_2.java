// Stands in for Firebase In-App Messaging's rate-limiter lambda (not served): given the stored
// counts, gives a completable that stores them with the limit's count raised by one.
package G3;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class V_2 implements Function {
    public final X_2 limiter;
    public final K3.b_2 limit;
    public final int kind;

    public V_2(X_2 limiter, K3.b_2 limit, int kind) {
        this.limiter = limiter;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public Object apply(Object counts) {
        return Completable.fromAction(() -> limiter.b((Map) counts, limit));
    }
}
