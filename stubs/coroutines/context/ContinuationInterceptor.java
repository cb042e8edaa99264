// Stands in for kotlin's ContinuationInterceptor: the element under InterceptorKey.KEY.
package coroutines.context;

public interface ContinuationInterceptor extends CoroutineContextElement {
}
