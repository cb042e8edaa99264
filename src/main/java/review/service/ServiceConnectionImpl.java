/*
 * Receives the system's bind callbacks for one connector and moves the work onto that connector's
 * handler thread, so connection setup and teardown run in order on one thread instead of the
 * caller's. Connecting posts a BindResultTask with the new binder; disconnecting posts a
 * DisconnectTask of kind 1, which unlinks the death recipient and clears the service.
 */
package review.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import review.core.BindResultTask;

public final class ServiceConnectionImpl extends Object implements ServiceConnection {
    public final ReviewServiceConnector owner;

    public ServiceConnectionImpl(ReviewServiceConnector reviewServiceConnector) {
        this.owner = reviewServiceConnector;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        
        ReviewServiceConnector reviewServiceConnector = this.owner;
        reviewServiceConnector.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        BindResultTask bindResultTask = new BindResultTask(this, iBinder);
        reviewServiceConnector.getHandler().post(bindResultTask);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        
        ReviewServiceConnector reviewServiceConnector = this.owner;
        reviewServiceConnector.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        DisconnectTask disconnectTask = new DisconnectTask(1, this);
        reviewServiceConnector.getHandler().post(disconnectTask);
    }
}
