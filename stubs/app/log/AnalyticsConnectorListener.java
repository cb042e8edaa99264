// Stands in for firebase-analytics' connector listener (not in this build): receives the names of
// the analytics events it registered for.
package app.log;

public interface AnalyticsConnectorListener {
    void log(String eventName);
}
