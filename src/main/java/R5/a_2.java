package R5;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0: b() is invoke(). */
public interface a_2<R> extends Function0<R> {
    default R b() {
        return invoke();
    }
}
