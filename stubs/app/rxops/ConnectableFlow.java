// Stands in for the merged connectable flow: one upstream shared by every subscriber once connected.
package app.rxops;

import java.util.ArrayList;
import java.util.List;

public class ConnectableFlow {
    private final Object source;
    private final List<Object> subscribers = new ArrayList<>();
    private boolean connected;

    public ConnectableFlow(Object source) {
        this.source = source;
    }

    public synchronized void subscribe(Object subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void connect() {
        // Only sets the flag; RxJava's connect subscribes to the source.
        connected = true;
    }

    public synchronized boolean isConnected() {
        return connected;
    }
}
