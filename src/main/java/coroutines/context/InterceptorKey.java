/*
 * Single key object under which ContextFolds looks up and removes the interceptor.
 */
package coroutines.context;

public final class InterceptorKey implements CoroutineKey {
    public static final InterceptorKey KEY = new InterceptorKey();
}
