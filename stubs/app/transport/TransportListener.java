// Stands in for the channel's transport listener.
package app.transport;

import app.rpc.ShutdownRef;

public interface TransportListener {
    void applyState(boolean inUse);

    boolean isReady();

    void shutdownChannel();

    void checkShutdown(ShutdownRef shutdownType);

    void onReset();
}
