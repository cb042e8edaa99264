/*
 * A Kotlin function reference that also keeps the receiver given at construction in j, where it
 * can be read directly beside the value the parent stores.
 */
package S5;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** The code's name for kotlin's FunctionReferenceImpl; j is the bound receiver. */
public class g extends FunctionReferenceImpl {
    public final Object j;

    public g(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.j = receiver;
    }
}
