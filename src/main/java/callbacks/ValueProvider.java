package callbacks;

import kotlin.jvm.functions.Function0;

/** The custom views' name for kotlin's Function0. */
public interface ValueProvider extends Function0<Object> {
}
