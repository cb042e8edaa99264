// Stands in for Firebase In-App Messaging's fetched campaign (not served): its message payloads and
// whether it is a test campaign.
package campaign;

import app.inappmessaging.PayloadEntry;

import java.util.List;

public final class CampaignEntry {
    private final List<PayloadEntry> payloadEntries;
    private final boolean testCampaign;

    public CampaignEntry(List<PayloadEntry> payloadEntries, boolean testCampaign) {
        this.payloadEntries = payloadEntries;
        this.testCampaign = testCampaign;
    }

    public List<PayloadEntry> getPayloadEntries() {
        return payloadEntries;
    }

    public boolean isTestCampaign() {
        return testCampaign;
    }
}
