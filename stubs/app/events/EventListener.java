// Stands in for firebase-analytics' measurement event listener (AppMeasurementSdk.OnEventListener,
// not in this build): told about each logged analytics event.
package app.events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle eventData, String origin, String eventName);
}
