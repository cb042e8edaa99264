package coroutines.context;

/** Stands in for kotlin's CoroutineContext.Key: the key an element is found by. */
public interface CoroutineKey {
}
