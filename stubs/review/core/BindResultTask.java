// Stands in for Play review's internal on-connected task (obfuscated in the served jar): keeps the
// service proxy, watches the binder for death and runs the requests that waited for the binding.
package review.core;

import android.os.IBinder;
import android.os.RemoteException;

import review.service.CallbackTask;
import review.service.ReviewServiceConnector;
import review.service.ReviewServiceProxy;
import review.service.ServiceConnectionImpl;

public final class BindResultTask extends CallbackTask {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public BindResultTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ReviewServiceConnector connector = connection.owner;
        connector.service = new ReviewServiceProxy(binder);
        connector.logger.log("linkToDeath");
        try {
            connector.service.asBinder().linkToDeath(connector.deathRecipient, 0);
        } catch (RemoteException e) {
            connector.logger.log("linkToDeath failed");
        }
        connector.bound = false;
        for (Object request : connector.pendingRequests) {
            ((Runnable) request).run();
        }
        connector.pendingRequests.clear();
    }
}
