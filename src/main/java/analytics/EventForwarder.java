/*
 * Passes chosen analytics events on to a logging sink. Each incoming event name is checked against
 * the event set held by the shared EventNameFilter. Names outside the set are dropped. Accepted
 * names are normalized and handed as a string to the target of the filter's logger.
 */
package analytics;

import app.events.EventListener;

import app.events.EventNameNormalizer;

import app.card.AdapterHolder;

import app.log.AnalyticsConnectorListener;

import app.tasks.DelayedReadTask;

import android.os.Bundle;

public final class EventForwarder implements EventListener {
    public final EventNameFilter filter;

    public EventForwarder(EventNameFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void onEvent(long timestamp, Bundle eventData, String origin, String eventName) {
        EventNameFilter target = this.filter;
        // The lookup uses the incoming name unchanged, so it has to match an entry exactly as
        // filterEvents stored it.
        if (!target.events.contains(eventName)) {
            return;
        }
        Bundle payload = new Bundle();
        // Reading the shared instance makes sure its class is initialized.
        DelayedReadTask instance = DialogClickListener.instance;
        // The patterns are passed in the reverse order from filterEvents; a null result means the
        // raw name is kept.
        String normalized = EventNameNormalizer.normalize(eventName, EventNameNormalizer.PATTERN_B, EventNameNormalizer.PATTERN_A);
        payload.putString("events", normalized != null ? normalized : eventName);
        AdapterHolder adapter = target.logger;
        String value = payload.getString("events");
        // Throws ClassCastException if the logger's target is not an AnalyticsConnectorListener.
        AnalyticsConnectorListener sink = (AnalyticsConnectorListener) adapter.target;
        sink.log(value);
    }
}
