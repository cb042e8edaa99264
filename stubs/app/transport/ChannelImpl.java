// Stands in for the merged managed channel: in-use tracking, shutdown and termination flags.
package app.transport;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class ChannelImpl {
    public final InUseAggregator inUseAggregator = new InUseAggregator();
    public final Object delayedTransport = new Object();
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public volatile boolean terminated;
    public boolean idle;
    public boolean terminationReported;

    public void refreshState(boolean idle) {
        this.idle = idle || inUseAggregator.isEmpty();
    }

    public static void checkTermination(ChannelImpl channel) {
        if (!channel.terminationReported && channel.shutdown.get() && channel.terminated) {
            channel.terminationReported = true;
        }
    }

    /** Objects currently in use. */
    public static class InUseAggregator {
        private final Set<Object> inUse = Collections.newSetFromMap(new IdentityHashMap<>());

        /**
         * Unlike gRPC's InUseStateAggregator, which calls handleInUse and handleNotInUse when the
         * set fills or empties, this stub only records the object.
         */
        public synchronized void updateObjectInUse(Object object, boolean inUse) {
            if (inUse) {
                this.inUse.add(object);
            } else {
                this.inUse.remove(object);
            }
        }

        public synchronized boolean isEmpty() {
            return inUse.isEmpty();
        }
    }
}
