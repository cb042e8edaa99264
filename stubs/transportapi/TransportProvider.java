// Stands in for the provider of datatransport's TransportFactory that Firebase components hand out
// (firebase-components is not in this build).
package transportapi;

public interface TransportProvider {
}
