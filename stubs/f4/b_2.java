// Stands in for Firebase In-App Messaging's CampaignImpression record (not served): the id of the
// campaign whose message was shown and when. t() gives a builder; r and q set the time and id.
package f4;

public final class b_2 {
    public String campaignId = "";
    public long impressionTimestampMillis;

    public static Builder t() {
        return new Builder();
    }

    public static void r(b_2 record, long timestampMillis) {
        record.impressionTimestampMillis = timestampMillis;
    }

    public static void q(b_2 record, String campaignId) {
        campaignId.getClass();
        record.campaignId = campaignId;
    }

    public static final class Builder {
        /** The record being built. */
        public b_2 j = new b_2();
        private boolean built;

        /** Copies the record before a change once it has been handed out by a(). */
        public void c() {
            if (built) {
                b_2 copy = new b_2();
                copy.campaignId = j.campaignId;
                copy.impressionTimestampMillis = j.impressionTimestampMillis;
                j = copy;
                built = false;
            }
        }

        public b_2 a() {
            built = true;
            return j;
        }
    }
}
