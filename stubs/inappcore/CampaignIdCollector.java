// Stands in for Firebase In-App Messaging's campaign-id collector (not served): passes the ids of
// the fetched campaigns to its listener.
package inappcore;

import reactive.EventConsumer;

public final class CampaignIdCollector {
    /** Receives the campaign ids. */
    public interface Consumer {
        void accept(Object ids);
    }

    public final EventConsumer listener;

    public CampaignIdCollector(EventConsumer listener) {
        this.listener = listener;
    }
}
