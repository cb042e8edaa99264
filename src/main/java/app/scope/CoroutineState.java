/*
 * Exposes kotlinx ScopeCoroutine under a local name and adds prepareResult, which passes a
 * completion state to the coroutine's internal makeCompletingOnce and returns its result.
 */
package app.scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

/** The scoped coroutine the code uses under this name (kotlinx ScopeCoroutine). */
public class CoroutineState<T> extends ScopeCoroutine<T> {
    public CoroutineState(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    public final Object prepareResult(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }
}
