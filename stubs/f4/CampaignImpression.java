// Stands in for Firebase In-App Messaging's CampaignImpression record (not served): the id of the
// campaign whose message was shown and when. newBuilder() gives a builder.
package f4;

public final class CampaignImpression {
    public String campaignId = "";
    public long impressionTimestampMillis;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setImpressionTimestampMillis(CampaignImpression record, long timestampMillis) {
        record.impressionTimestampMillis = timestampMillis;
    }

    public static void setCampaignId(CampaignImpression record, String campaignId) {
        campaignId.getClass();
        record.campaignId = campaignId;
    }

    public static final class Builder {
        /** The record being built. */
        public CampaignImpression instance = new CampaignImpression();
        private boolean built;

        /** Copies the record before a change once it has been handed out by build(). */
        public void copyOnWrite() {
            if (built) {
                CampaignImpression copy = new CampaignImpression();
                copy.campaignId = instance.campaignId;
                copy.impressionTimestampMillis = instance.impressionTimestampMillis;
                instance = copy;
                built = false;
            }
        }

        public CampaignImpression build() {
            built = true;
            return instance;
        }
    }
}
