// Stands in for Firebase In-App Messaging's fetch response (not served): the campaigns handed in.
package fetch;

import campaign.CampaignEntry;

import java.util.List;

public final class CampaignFetchResponse {
    private final List<CampaignEntry> campaigns;

    public CampaignFetchResponse(List<CampaignEntry> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CampaignEntry> getCampaigns() {
        return campaigns;
    }
}
