// Stands in for an analytics library's event sink (the library is not in this build): records
// events through its delegate.
package telemetry;

import eventdata.EventException;
import eventdata.EventPayload;

public final class EventSink {
    public interface Recorder {
        void record(EventPayload event) throws EventException;
    }

    public final Recorder delegate;

    public EventSink(Recorder delegate) {
        this.delegate = delegate;
    }
}
