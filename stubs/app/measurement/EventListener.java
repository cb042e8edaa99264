// Stands in for the measurement event listener: errors logged with origin, name and params.
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void logError(String origin, String name, Bundle params);
}
