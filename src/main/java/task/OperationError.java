/*
 * A final holder; DelayedReadTask makes a new one for each error call.
 */
package task;

import d1.e_2;

/** Coil's ErrorResult (d1.e_2) as CardRegistry's listener role receives it. */
public final class OperationError {
    public final e_2 result;

    public OperationError(e_2 result) {
        this.result = result;
    }
}
