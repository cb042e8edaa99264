// Stands in for play-services-measurement's event logger interface (not on Maven Central): logs an
// event (origin, name, parameters).
package events;

import android.os.Bundle;

public interface MeasurementCallback {
    void logEvent(String origin, String name, Bundle params);
}
