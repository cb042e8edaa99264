/*
 * Base for a context that holds exactly one element under a fixed key. Lookup, removal and
 * combining are delegated to LineSink's static helpers, with this element passed in; fold is
 * handled here directly.
 */
package coroutines.context;

import kotlin.jvm.functions.Function2;

import util.LineSink;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class AbstractCoroutineElement implements CoroutineContextElement {
    public final CoroutineKey key;

    public AbstractCoroutineElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        return LineSink.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return LineSink.plus(this, context);
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextElement get(CoroutineKey key) {
        return LineSink.get(this, key);
    }

    // Folding a single element applies the operation once, so fold("", ContextFolds.joinFold)
    // returns this element's toString().
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
