// Stands in for Firebase In-App Messaging's BannerMessage (not served).
package app.inappmessage;

import com.google.firebase.inappmessaging.model.MessageType;

/**
 * The inherited getContent stays null even with an image; Firebase's banner returns its image.
 */
public final class BannerMessage extends InAppMessage {
    public final MessageAction title;
    public final MessageAction content;
    public final MessageContent image;
    public final ActionItem action;

    public BannerMessage(MessageMetadata campaignMetadata, MessageAction title, MessageAction content, MessageContent image, ActionItem action) {
        super(campaignMetadata, MessageType.BANNER);
        this.title = title;
        this.content = content;
        this.image = image;
        this.action = action;
    }
}
