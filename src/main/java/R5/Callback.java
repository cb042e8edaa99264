package R5;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin's Function1. */
public interface Callback extends Function1 {
}
