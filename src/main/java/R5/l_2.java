package R5;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin's Function1, whose invoke(p1) is j(p1). */
public interface l_2 extends Function1 {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
