package coroutines.context;

/** Stands in for kotlin's CoroutineContext.Element: a context holding one element under its key. */
public interface CoroutineContextElement extends CoroutineContext {
    CoroutineKey getKey();
}
