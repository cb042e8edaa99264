// Stands in for Firebase In-App Messaging's CampaignMetadata (not served).
package app.inappmessage;

public final class MessageMetadata {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTestMessage;

    public MessageMetadata(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }
}
