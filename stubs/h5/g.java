// Stands in for RxJava2's Maybe under the obfuscated name the in-app message code uses: a(item) is
// just(item), d(other) is switchIfEmpty(other).
package h5;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public abstract class g extends Maybe {
    public static g a(Object item) {
        return new s5.d_2(0, Maybe.just(item));
    }

    public final g d(MaybeSource other) {
        return new s5.d_2(0, switchIfEmpty(other));
    }
}
