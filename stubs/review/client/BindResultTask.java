// Stands in for two of Play review's internal request tasks (obfuscated in the served jar):
// kind 0 sends the review request to the bound service, kind 1 binds the service first (or queues
// the request until the binding completes) and then runs the wrapped kind-0 task.
package review.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import review.core.ReviewResultCallback;
import review.service.CallbackTask;
import review.service.ReviewService;
import review.service.ReviewServiceConnector;
import review.service.ServiceConnectionImpl;
import review.tasks.TaskCompletionListener;

public final class BindResultTask extends CallbackTask {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public BindResultTask(Object owner, TaskCompletionListener listener, Object payload, int kind) {
        super(listener);
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        if (kind == 0) {
            ReviewServiceClient client = (ReviewServiceClient) owner;
            TaskCompletionListener completion = (TaskCompletionListener) payload;
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("playcore_version_code", 11004);
                ((ReviewService) client.connector.service).launchReviewFlow(client.packageName, bundle, new ReviewResultCallback(completion));
            } catch (RemoteException e) {
                ReviewServiceClient.logger.log("error requesting in-app review for %s", client.packageName);
                completion.onFailure(new RuntimeException(e));
            }
            return;
        }
        ReviewServiceConnector connector = (ReviewServiceConnector) owner;
        CallbackTask request = (CallbackTask) payload;
        if (connector.service != null) {
            request.run();
        } else if (connector.bound) {
            connector.logger.log("Waiting to bind to the service.");
            connector.pendingRequests.add(request);
        } else {
            connector.logger.log("Initiate binding to the service.");
            connector.pendingRequests.add(request);
            connector.connection = new ServiceConnectionImpl(connector);
            connector.bound = true;
            Context context = connector.context;
            if (!context.bindService(connector.bindIntent, connector.connection, Context.BIND_AUTO_CREATE)) {
                connector.logger.log("Failed to bind to the service.");
                connector.bound = false;
                for (Object pending : connector.pendingRequests) {
                    TaskCompletionListener waiting = ((CallbackTask) pending).listener;
                    if (waiting != null) {
                        waiting.onFailure(new RuntimeException("Failed to bind to the service."));
                    }
                }
                connector.pendingRequests.clear();
            }
        }
    }
}
