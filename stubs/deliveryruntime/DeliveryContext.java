// Stands in for datatransport's TransportContext (its builder is internal to transport-runtime): the
// backend events go to and their priority.
package deliveryruntime;

/**
 * Holds no extras, unlike TransportContext.
 */
public final class DeliveryContext {
    public final String backendName;
    public final int priority;

    public DeliveryContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
