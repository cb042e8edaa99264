/*
 * A final holder; DelayedReadTask makes a new one for each success call.
 */
package task;

import d1.q_2;

/** Coil's SuccessResult (d1.q_2, as result) as CardRegistry's listener role receives it. */
public final class OperationResult {
    public final q_2 result;

    public OperationResult(q_2 result) {
        this.result = result;
    }
}
