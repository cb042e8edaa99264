// Stands in for datatransport's event store in its role as client-metrics source (transport-runtime
// internal).
package eventstore;

public interface DroppedEventSource {
}
