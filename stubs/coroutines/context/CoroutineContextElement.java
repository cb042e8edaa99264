// Stands in for kotlin's CoroutineContext.Element: a context holding one element under its key.
package coroutines.context;

public interface CoroutineContextElement extends CoroutineContext {
    CoroutineKey getKey();
}
