/*
 * Lets a two-argument function be written as h: invoke passes both arguments to it unchanged and
 * returns its result.
 */
package R5;

import kotlin.jvm.functions.Function2;

/** The code's name for kotlin's Function2, whose invoke(p1, p2) is h(p1, p2). */
public interface p extends Function2 {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
