/*
 * Completion listener for both stages of the in-app review flow, with mode choosing the stage.
 * Mode 0 receives the review-info task from ReviewManager.requestReview, launches the flow and
 * chains a mode 1 listener on the launch task. Mode 1 records a successful flow in the shared
 * preferences. A failed task at either stage leaves the preferences unchanged, so the next
 * requestReview call that passes its checks asks again.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import app.card.transaction.NotificationScheduler;
import com.google.android.gms.tasks.Tasks;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import review.tasks.TaskCompletionListener;

import review.client.ReviewInfo;
import review.client.ReviewFlowInfo;
import review.client.ReviewResultReceiver;

public final class ReviewCallback implements OnCompleteListener
{
    public final int mode;
    public final ReviewManager manager;

    public ReviewCallback(ReviewManager manager, int mode)
    {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task)
    {
        switch (mode)
        {
            case 0:
            {
                // The review flow was requested: launch it
                ReviewManager manager = this.manager;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");

                if (task.isSuccessful())
                {
                    ReviewInfo reviewInfo = (ReviewInfo)task.getResult();
                    NotificationScheduler notificationScheduler = manager.reviewManager;
                    notificationScheduler.getClass();
                    ReviewFlowInfo reviewInfoImpl = (ReviewFlowInfo)reviewInfo;

                    Task task2;
                    // With skipFlow set, nothing is shown and an already completed null-result
                    // task goes to the mode 1 listener. Because that task counts as successful,
                    // the counter and version are recorded just as after a real review.
                    if (reviewInfoImpl.skipFlow)
                    {
                        task2 = Tasks.forResult(null);
                    } else
                    {
                        Activity activity = manager.activity;
                        // The wrapper activity receives three extras: the confirmation intent, the
                        // current decor view's system UI visibility flags, and a result receiver
                        // built on the scheduler's handler and the TaskCompletionListener. That
                        // listener's task is the one returned.
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfoImpl.confirmationIntent);
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionListener tasks = new TaskCompletionListener();
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler)notificationScheduler.handler, tasks));
                        activity.startActivity(intent);
                        task2 = tasks.task;
                    }
                    Intrinsics.checkNotNullExpressionValue(task2, "launchReviewFlow(...)");
                    task2.addOnCompleteListener(new ReviewCallback(manager, 1));
                }
                return;
            }
            default:
            {
                // The review flow finished: reset the counter and remember this version
                ReviewManager manager = this.manager;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");

                if (task.isSuccessful())
                {
                    SharedPreferences.Editor edit = manager.prefs.edit();
                    // Resetting the count to 0 and storing 696 under the last-version key makes
                    // requestReview return early for as long as the stored value stays 696.
                    edit.putInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 0);
                    edit.putInt("GPLAY_REVIEW_LAST_VERSION", 696);
                    edit.apply();
                }
                return;
            }
        }
    }
}
