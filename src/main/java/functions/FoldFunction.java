package functions;

import kotlin.jvm.functions.Function2;

/** The code's name for kotlin's Function2 (the operation of CoroutineContext.fold). */
public interface FoldFunction extends Function2 {
}
