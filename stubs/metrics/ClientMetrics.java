// Stands in for datatransport's ClientMetrics (transport-runtime internal): dropped-event counts by
// log source, as read from the event store.
package metrics;

import java.util.Map;

public final class ClientMetrics {
    public final Map droppedByLogSource;

    public ClientMetrics(Map droppedByLogSource) {
        this.droppedByLogSource = droppedByLogSource;
    }
}
