package S5;

import kotlin.jvm.internal.Lambda;

/** The code's name for kotlin's Lambda. */
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
