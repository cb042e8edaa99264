// Stands in for the event a Firebase component-registration callback receives (not in this build).
package events;

public final class CallbackEvent {
    public final Object source;

    public CallbackEvent(Object source) {
        this.source = source;
    }
}
