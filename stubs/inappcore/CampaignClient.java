// Stands in for Firebase In-App Messaging's CampaignCacheClient (not served): the campaigns handed
// in last.
package inappcore;

import fetch.CampaignFetchResponse;

public final class CampaignClient {
    public volatile CampaignFetchResponse cached;
}
