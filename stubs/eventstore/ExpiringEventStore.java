// Stands in for datatransport's event store in its role as the store old events are cleaned from
// (transport-runtime internal).
package eventstore;

public interface ExpiringEventStore {
}
