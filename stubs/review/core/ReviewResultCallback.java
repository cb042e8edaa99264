// Stands in for Play review's internal service callback (obfuscated in the served jar): the binder
// the review service answers on. Its reply bundle becomes the ReviewFlowInfo of the request task.
package review.core;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import review.client.ReviewFlowInfo;
import review.tasks.TaskCompletionListener;

public class ReviewResultCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";
    public final TaskCompletionListener completion;

    public ReviewResultCallback(TaskCompletionListener completion) {
        this.completion = completion;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code != 2) {
            return false;
        }
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        onResult(bundle);
        return true;
    }

    /** Completes the request with the confirmation intent and the no-op flag the service sent. */
    public void onResult(Bundle bundle) {
        if (bundle == null) {
            completion.onFailure(new RemoteException("Empty review flow reply"));
            return;
        }
        completion.onSuccess(new ReviewFlowInfo((PendingIntent) bundle.getParcelable("confirmation_intent"), bundle.getBoolean("is_review_no_op")));
    }
}
