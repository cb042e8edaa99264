package coroutines.context;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({ "unchecked", "rawtypes" })
public interface CoroutineContext {

    // Accumulates the elements of this context, starting with the initial value
    // and applying the operation to the accumulator and each element.
    public Object fold(Object initial, Function2 operation);

    // Returns the element for the given key, or null if not present.
    public CoroutineContextElement get(CoroutineKey coroutineContextKey);

    // Returns this context without the element of the given key.
    public CoroutineContext minusKey(CoroutineKey key);

    // Returns a context combining the elements of this context and of the given one.
    public CoroutineContext plus(CoroutineContext context);
}
