// Stands in for Play review's internal result receiver (obfuscated in the served jar): the store's
// dialog wrapper activity reports here when the review flow ends.
package review.client;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import review.tasks.TaskCompletionListener;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionListener completion;

    public ReviewResultReceiver(Handler handler, TaskCompletionListener completion) {
        super(handler);
        this.completion = completion;
    }

    /** The flow gives no result to the app: any answer completes the launch task. */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.onSuccess(null);
    }
}
