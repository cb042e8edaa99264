// Stands in for Firebase In-App Messaging's ImpressionStorageClient (not served), kept in memory:
// getAllImpressions gives the stored impression records (empty until one is stored).
package G3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;

public class ImpressionStorageClient {
    public static final List EMPTY_IMPRESSIONS = Collections.emptyList();

    private List stored;

    public synchronized h5.g getAllImpressions() {
        List current = stored;
        return new s5.d_2(0, current == null ? Maybe.empty() : Maybe.just(current));
    }

    /** Stores records, adding record to them. */
    public synchronized void storeImpressions(List records, f4.CampaignImpression record) {
        ArrayList updated = new ArrayList(records);
        updated.add(record);
        stored = Collections.unmodifiableList(updated);
    }
}
