// Stands in for the event-store query R8 merged under one name (transport-runtime internal): kind 5
// lists the transport contexts with events.
package queries;

public final class ContextQuery {
    public final int kind;

    public ContextQuery(int kind) {
        this.kind = kind;
    }
}
