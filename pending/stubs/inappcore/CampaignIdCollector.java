// Stands in for Firebase In-App Messaging's campaign-id collector (not served): passes the ids of
// the fetched campaigns to its listener.
package inappcore;

import io.reactivex.functions.Consumer;

public final class CampaignIdCollector {
    public final Consumer listener;

    public CampaignIdCollector(Consumer listener) {
        this.listener = listener;
    }
}
