package functions;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0. */
public interface ValueProvider extends Function0 {
}
