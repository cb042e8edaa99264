// Stands in for play-services-measurement's queued log-event task (not on Maven Central): run logs
// the event through the owner's logger.
package events;

import android.os.Bundle;

import app.libversion.CardRegistry;

public class EventTask implements Runnable {
    public final CardRegistry owner;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public EventTask(CardRegistry owner, String origin, String name, Bundle params, int kind) {
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        measurement.MeasurementService service = (measurement.MeasurementService) owner.payload;
        if (service.host != null) {
            service.host.logger.eventSink.log3(origin, name, "Logging event");
        }
    }
}
