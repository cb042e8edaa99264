// Stands in for datatransport's ClientMetrics (transport-runtime internal): dropped-event counts by
// log source, as read from the event store.
package metrics;

import java.util.Map;

public final class ClientMetrics {
    /** The count a log source has before any of its events is dropped. */
    public static final int DEFAULT_VALUE = 0;

    public final Map droppedByLogSource;

    public ClientMetrics(Map droppedByLogSource) {
        this.droppedByLogSource = droppedByLogSource;
    }
}
