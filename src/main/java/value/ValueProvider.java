/*
 * Lets Java code implement Kotlin's Function0 with just get(); the default invoke() calls it.
 */
package value;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0, whose invoke() is get(). */
public interface ValueProvider extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
