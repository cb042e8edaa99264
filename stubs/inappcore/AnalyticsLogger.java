// Stands in for Firebase In-App Messaging's MetricsLoggerClient (not served): logs message events
// to analytics while data collection is on.
package inappcore;

import analytics.AnalyticsConnector;

import android.os.Bundle;

public final class AnalyticsLogger {
    public final AnalyticsConnector analytics;
    public final G3.DataCollectionHelper dataCollection;

    public AnalyticsLogger(AnalyticsConnector analytics, G3.DataCollectionHelper dataCollection) {
        this.analytics = analytics;
        this.dataCollection = dataCollection;
    }

    public void log(String event, String campaignId) {
        if (analytics != null && dataCollection.isAutomaticDataCollectionEnabled()) {
            Bundle params = new Bundle();
            params.putString("_nmid", campaignId);
            analytics.logEvent("fiam", event, params);
        }
    }
}
