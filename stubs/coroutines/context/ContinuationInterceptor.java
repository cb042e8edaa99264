package coroutines.context;

/** Stands in for kotlin's ContinuationInterceptor: the element under InterceptorKey.KEY. */
public interface ContinuationInterceptor extends CoroutineContextElement {
}
