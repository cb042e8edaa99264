// Stands in for kotlin's CoroutineContext.Key: the key an element is found by.
package coroutines.context;

public interface CoroutineKey {
}
