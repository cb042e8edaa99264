// Stands in for Firebase In-App Messaging's InAppMessage (not served), which the message classes
// extend: the campaign metadata and the message type every message carries.
package app.inappmessage;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class InAppMessage {
    public final MessageMetadata campaignMetadata;
    public final MessageType messageType;

    public InAppMessage(MessageMetadata campaignMetadata, MessageType messageType) {
        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
    }

    /** The message's image; messages without one return null. */
    public ActivityBase getContent() {
        return null;
    }
}
