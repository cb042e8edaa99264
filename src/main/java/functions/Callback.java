/*
 * onError passes its argument to invoke and discards whatever invoke returns.
 */
package functions;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin's Function1; onError(value) is invoke(value) for an error value. */
public interface Callback extends Function1 {
    default void onError(Object error) {
        invoke(error);
    }
}
