// Stands in for kotlin's CombinedContext: the context left with one more element; the code builds it as
// (element, left).
package coroutines.context;

import kotlin.jvm.functions.Function2;

import util.LineSink;

/**
 * Has no equals or hashCode of its own, so two contexts with the same elements compare by
 * identity, unlike kotlin's CombinedContext, which compares their elements.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContextElement element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContextElement element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContextElement get(CoroutineKey key) {
        CombinedContext current = this;
        while (true) {
            CoroutineContextElement found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return LineSink.plus(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextFolds.joinFold) + "]";
    }
}
