// Stands in for Firebase In-App Messaging's CardMessage (not served): up to two buttons and an
// image per orientation.
package app.inappmessage;

import com.google.firebase.inappmessaging.model.MessageType;

/**
 * The inherited getContent stays null even with images; Firebase's card returns an image.
 */
public final class CardMessage extends InAppMessage {
    public final MessageAction title;
    public final MessageAction content;
    public final MessageContent portraitImage;
    public final MessageContent landscapeImage;
    public final ActionItem primaryAction;
    public final ActionItem secondaryAction;

    public CardMessage(MessageMetadata campaignMetadata, MessageAction title, MessageAction content, MessageContent portraitImage,
                       MessageContent landscapeImage, ActionItem primaryAction, ActionItem secondaryAction) {
        super(campaignMetadata, MessageType.CARD);
        this.title = title;
        this.content = content;
        this.portraitImage = portraitImage;
        this.landscapeImage = landscapeImage;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
