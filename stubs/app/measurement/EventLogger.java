// Stands in for the merged measurement event logger.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Bundle> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params, boolean immediate, boolean checkOrigin, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestamp", timestamp);
        synchronized (events) {
            events.add(event);
        }
    }
}
