/*
 * Decides when to ask for an in-app review and starts the request. requestReview counts its calls
 * in private shared preferences and, once past the threshold, asks the review service client for
 * review info. ReviewCallback then launches the flow and writes its result back under the same
 * preference keys. The client is reached through the NotificationScheduler built in the
 * constructor, and ReviewCallback also uses that scheduler's handler.
 */
package app.review;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.card.transaction.NotificationScheduler;
import com.google.android.gms.tasks.Tasks;

import codec.hex.ReviewCompletionListener;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.Task;
import review.tasks.TaskCompletionListener;

import review.client.BindResultTask;
import review.client.ReviewException;
import review.client.ReviewServiceClient;
import review.model.ReviewErrors;

import review.service.PhoneskyLogger;
import review.service.ReviewServiceConnector;

import java.util.HashMap;
import java.util.Locale;

public final class ReviewManager
{
    public final Activity activity;
    public final NotificationScheduler reviewManager;
    public final SharedPreferences prefs;

    public ReviewManager(Activity context)
    {
        Intrinsics.checkNotNullParameter(context, "mContext");
        activity = context;
        // The service client gets the application context when one exists and the activity
        // otherwise. The activity itself is kept separately for launching the flow.
        Context applicationContext = context.getApplicationContext();
        Context serviceContext = context;

        if (applicationContext != null)
        {
            serviceContext = applicationContext;
        }
        reviewManager = new NotificationScheduler(new ReviewServiceClient(serviceContext));
        SharedPreferences sharedPreferences = context.getSharedPreferences("OSMQBEC", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }

    public final void requestReview()
    {
        // The counter is incremented and saved on every call, before the checks, so calls that
        // return early still count.
        int totalLoadCount = this.prefs.getInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", 0) + 1;
        int lastVersionCode = this.prefs.getInt("GPLAY_REVIEW_LAST_VERSION", 0);
        // Example: on a fresh install the first two calls save 1 and 2 and return. The third call
        // saves 3 and goes on unless the stored version is 696.
        this.prefs.edit().putInt("GPLAY_REVIEW_TOTAL_LOAD_COMPLETED", totalLoadCount).apply();

        // Ask at most once per app version, and only after three completed loads
        if (totalLoadCount < 3 || lastVersionCode == 696)
        {
            return;
        }

        ReviewServiceClient serviceClient = (ReviewServiceClient) this.reviewManager.client;

        Task task2;
        PhoneskyLogger paramPhoneskyLogger = ReviewServiceClient.logger;
        paramPhoneskyLogger.log("requestInAppReview (%s)", new Object[] {serviceClient.packageName});
        ReviewServiceConnector reviewServiceConnector = serviceClient.connector;

        // With no connector the request fails at once, as a task holding a ReviewException whose
        // Status has code -1. The mode 0 callback ignores that task because it is unsuccessful.
        if (reviewServiceConnector == null)
        {
            if (Log.isLoggable("PlayCore", Log.ERROR))
            {
                PhoneskyLogger.logMessage(paramPhoneskyLogger.tag, "Play Store app is either not installed or not the official version", new Object[0]);
            }
            Object[] arrayOfObject1 = new Object[2];
            arrayOfObject1[0] = Integer.valueOf(-1);
            Integer valueOf = -1;
            HashMap hashMap = ReviewErrors.errorMessages;
            HashMap hashMap3 = ReviewErrors.errorNames;
            // The text is the errorMessages entry for -1 followed by a reference built from its
            // errorNames entry, or empty when errorMessages has no entry for -1. It ends up after
            // "Review Error(-1): " in the formatted message.
            String str = !hashMap.containsKey(valueOf) ? "" : (String)hashMap.get(valueOf) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String)hashMap3.get(valueOf)) + ")";
            arrayOfObject1[1] = str;
            String format = String.format(Locale.getDefault(), "Review Error(%d): %s", arrayOfObject1);
            Status status = new Status(-1, format, null);

            task2 = Tasks.forException(new ReviewException(status));
        }
        else
        {
            TaskCompletionListener task = new TaskCompletionListener();
            BindResultTask bindTask = new BindResultTask(serviceClient, task, task, 0);

            // The completion source is registered as pending under the connector's lock, and a
            // ReviewCompletionListener of kind 9 is added to its task.
            synchronized (reviewServiceConnector.lock)
            {
                reviewServiceConnector.pendingCallbacks.add(task);
                task.task.addOnCompleteListener(new ReviewCompletionListener(reviewServiceConnector, 9, task));
            }

            synchronized (reviewServiceConnector.lock)
            {
                // A previous counter value above 0 only adds a debug log; the bind task below is
                // posted either way.
                if (reviewServiceConnector.requestCounter.getAndIncrement() > 0)
                {
                    PhoneskyLogger logger = reviewServiceConnector.logger;
                    if (Log.isLoggable("PlayCore", Log.DEBUG))
                    {
                        PhoneskyLogger.logMessage(logger.tag, "Already connected to the service.", new Object[0]);
                    }
                }
            }

            // The first BindResultTask becomes the inner work of a kind 1 task run on the
            // connector's handler. The caller gets the completion source's task, which the mode 0
            // ReviewCallback then waits on.
            bindTask = new BindResultTask(reviewServiceConnector, task, bindTask, 1);
            reviewServiceConnector.getHandler().post(bindTask);
            task2 = task.task;
        }

        Intrinsics.checkNotNullExpressionValue(task2, "requestReviewFlow(...)");
        task2.addOnCompleteListener(new ReviewCallback(this, 0));
    }
}
