/*
 * Each of the three library callbacks wraps its arguments in new ErrorMessages, OperationResult or
 * OperationError holders and forwards them; a fresh holder is made per call, so holders from two
 * calls are never the same object.
 */
package task;

import d1.e_2;
import d1.i_2;
import d1.j_2;
import d1.q_2;

/**
 * The code's name for Coil's ImageRequest.Listener (d1.i_2) as CardRegistry implements it:
 * onRequestResult is onSuccess, onResultFailed onCancel, onRequestError onError.
 */
public interface DelayedReadTask extends i_2 {
    void onRequestResult(ErrorMessages request, OperationResult result);

    void onResultFailed(ErrorMessages request);

    void onRequestError(ErrorMessages request, OperationError result);

    @Override
    default void d(j_2 request, q_2 result) {
        onRequestResult(new ErrorMessages(request), new OperationResult(result));
    }

    @Override
    default void j(j_2 request) {
        onResultFailed(new ErrorMessages(request));
    }

    @Override
    default void t(j_2 request, e_2 result) {
        onRequestError(new ErrorMessages(request), new OperationError(result));
    }
}
