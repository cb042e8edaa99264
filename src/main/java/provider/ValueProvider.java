/*
 * Kotlin callers invoke it as a function; each invoke only calls provide.
 */
package provider;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 as the code implements it: invoke() is provide(). */
public interface ValueProvider extends Function0 {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
