// Stands in for an analytics library's event record (the library is not in this build): what
// TaskRunnable kind 3 reads off an event before recording it.
package events;

public interface EventRecord {
    String getCampaignId();

    String getName();

    String getType();

    long getTimestamp();

    Object getPayload();

    int getPriority();
}
