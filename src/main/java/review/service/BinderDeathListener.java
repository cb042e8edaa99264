/*
 * Reacts to the death of the remote service's binder by failing all outstanding work of its
 * connector with a RemoteException that names the component. Each queued request gets its own
 * listener's failure and the queue is cleared. failAllPending then fails and clears the callbacks
 * still waiting on replies.
 */
package review.service;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import review.tasks.TaskCompletionListener;

public final class BinderDeathListener extends Object implements IBinder.DeathRecipient {
    public final ReviewServiceConnector connector;

    public BinderDeathListener(ReviewServiceConnector reviewServiceConnector) {
        this.connector = reviewServiceConnector;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ReviewServiceConnector reviewServiceConnector = this.connector;
        reviewServiceConnector.logger.log("reportBinderDeath");
        com.google.android.material.datepicker.f_2.k(reviewServiceConnector.ownerRef.get());
        String str = reviewServiceConnector.componentName;
        Object[] objArr = { str };
        reviewServiceConnector.logger.log("%s : Binder has died.", objArr);
        ArrayList<CallbackTask> arrayList = reviewServiceConnector.pendingRequests;
        // Each task gets a fresh exception; tasks without a listener are simply dropped when the
        // list is cleared.
        for (CallbackTask callbackTask : arrayList) {
            RemoteException remoteException = new RemoteException(String.valueOf(str).concat(" : Binder has died."));
            TaskCompletionListener taskCompletionListener = callbackTask.listener;
            if (taskCompletionListener != null) {
                taskCompletionListener.onFailure(remoteException);
            }
        }
        arrayList.clear();
        reviewServiceConnector.failAllPending();
    }
}
