// Stands in for firebase-analytics' AnalyticsConnector (not in this build): where Firebase In-App
// Messaging logs its analytics events.
package analytics;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
