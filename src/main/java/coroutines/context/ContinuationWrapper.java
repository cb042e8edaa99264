/*
 * Receives a finished computation's result through resumeWith and carries the CoroutineContext it
 * runs in.
 */
package coroutines.context;

public interface ContinuationWrapper {
    public void resumeWith(Object result);

    public CoroutineContext getContext();
}
