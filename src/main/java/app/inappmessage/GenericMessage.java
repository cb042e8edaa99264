/*
 * In-app message that only hands its metadata and given type to InAppMessage.
 */
package app.inappmessage;

import com.google.firebase.inappmessaging.model.MessageType;

public final class GenericMessage extends InAppMessage
{
    public GenericMessage(MessageMetadata campaignMetadata, MessageType messageType)
    {
        super(campaignMetadata, messageType);
    }
}
