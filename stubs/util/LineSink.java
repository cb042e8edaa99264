// Stands in for kotlin's CoroutineContext default methods (get, minusKey and plus of an element or
// context).
package util;

import coroutines.context.ContextFolds;
import coroutines.context.CoroutineContext;
import coroutines.context.CoroutineContextElement;
import coroutines.context.CoroutineKey;
import coroutines.context.EmptyCoroutineContext;

public final class LineSink {
    private LineSink() {
    }

    /** The element itself when its key is the given one, else null. */
    public static CoroutineContextElement get(CoroutineContextElement element, CoroutineKey key) {
        // Keys are compared by reference, while kotlin's Element.get and minusKey compare them
        // with equals.
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element's key is the given one, else the element. */
    public static CoroutineContext minusKey(CoroutineContextElement element, CoroutineKey key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** The context with every element of the other one added, an element replacing one of the same key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        if (other == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        return (CoroutineContext) other.fold(context, ContextFolds.mergeFold);
    }
}
