// Stands in for RxJava2's ObjectHelper/Functions under the obfuscated name the code uses:
// a(object, message) is requireNonNull, c the empty Action.
package n5;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class a_2 {
    public static final Action c = Functions.EMPTY_ACTION;

    private a_2() {
    }

    public static Object a(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
