// Stands in for RxJava2's Completable under the obfuscated name the in-app message code uses
// (R8 merged it with helpers); b(predicate) is onErrorComplete(predicate).
package h5;

import io.reactivex.Completable;
import io.reactivex.functions.Predicate;

public abstract class a_2 extends Completable {
    public final a_2 b(Predicate predicate) {
        return new q5.d_2(onErrorComplete(predicate));
    }
}
