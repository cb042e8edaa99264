/*
 * One task type for two teardown paths, chosen by kind. Kind 0 takes a ReviewServiceConnector,
 * unbinds its connection if a service is held, clears the service state and fails the pending
 * callbacks. Any other kind takes a ServiceConnectionImpl whose service was lost and detaches the
 * death recipient before clearing the service.
 */
package review.service;

import android.content.Context;

public final class DisconnectTask extends CallbackTask {
    
    public final int kind;
    public final Object payload;

    public DisconnectTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ReviewServiceConnector connector = (ReviewServiceConnector) this.payload;
                // With no service nothing is unbound, but pending callbacks are still failed.
                if (connector.service != null) {
                    Object[] args = new Object[0];
                    connector.logger.log("Unbind from service.", args);
                    ServiceConnectionImpl connection = connector.connection;
                    Context context = connector.context;
                    context.unbindService(connection);
                    connector.bound = false;
                    connector.service = null;
                    connector.connection = null;
                }
                connector.failAllPending();
                break;
            default:
                ServiceConnectionImpl that = (ServiceConnectionImpl) this.payload;
                ReviewServiceConnector connector2 = that.owner;
                connector2.logger.log("unlinkToDeath");
                // Reads service before it is set to null just below, so this order must stay.
                connector2.service.asBinder().unlinkToDeath(connector2.deathRecipient, 0);
                that.owner.service = null;
                that.owner.bound = false;
                break;
        }
    }
}
