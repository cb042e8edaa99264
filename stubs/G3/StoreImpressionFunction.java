// Stands in for Firebase In-App Messaging's impression-store lambda (not served): given the stored
// records, kind 1 gives a completable that stores them with the new record added.
package G3;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class StoreImpressionFunction implements Function {
    public final ImpressionStorageClient store;
    public final int kind;
    public final f4.CampaignImpression record;

    public StoreImpressionFunction(ImpressionStorageClient store, int kind, f4.CampaignImpression record) {
        this.store = store;
        this.kind = kind;
        this.record = record;
    }

    @Override
    public Object apply(Object records) {
        return Completable.fromAction(() -> store.storeImpressions((List) records, record));
    }
}
