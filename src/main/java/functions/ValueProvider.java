/*
 * provide returns exactly what invoke returns; nothing is cached between calls.
 */
package functions;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0; provide() is invoke(). */
public interface ValueProvider extends Function0 {
    default Object provide() {
        return invoke();
    }
}
