package functions;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0; invoke() returns the value. */
public interface ValueProvider extends Function0<Object> {
}
