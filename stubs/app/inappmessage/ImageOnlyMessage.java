// Stands in for Firebase In-App Messaging's ImageOnlyMessage (not served).
package app.inappmessage;

import com.google.firebase.inappmessaging.model.MessageType;

/**
 * getContent stays null; Firebase's returns the image.
 */
public final class ImageOnlyMessage extends InAppMessage {
    public final MessageContent image;
    public final ActionItem action;

    public ImageOnlyMessage(MessageMetadata campaignMetadata, MessageContent image, ActionItem action) {
        super(campaignMetadata, MessageType.IMAGE_ONLY);
        this.image = image;
        this.action = action;
    }
}
