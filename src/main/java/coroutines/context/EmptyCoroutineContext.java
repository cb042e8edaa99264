/*
 * Shared empty context that acts as the identity for context operations: nothing is found,
 * removing a key changes nothing, folding returns the initial value untouched, and adding another
 * context returns that context.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

import runtime.KotlinIntrinsics;

import java.io.Serializable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    // ContextFolds compares against this instance with !=, so emptiness is recognised by identity
    // with this single object.
    public final static EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContextElement get(CoroutineKey key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
