package R5;

import kotlin.jvm.functions.Function0;

/** The code's name for kotlin's Function0, whose invoke() is b(). */
public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
