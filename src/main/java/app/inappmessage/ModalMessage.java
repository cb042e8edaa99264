/*
 * Modal in-app message with a required primary action and campaign id, plus an optional secondary
 * action, content and button listener, all fixed at construction. The type passed to InAppMessage
 * is always MODAL, and getContent returns the stored content. Equality and hashing use the same
 * five fields, so equal messages always hash alike. That lets equals compare hashes as an early
 * exit before it checks the fields one by one.
 */
package app.inappmessage;

import com.google.firebase.inappmessaging.model.MessageType;

public final class ModalMessage extends InAppMessage
{
    public final MessageAction primaryAction;
    public final MessageAction secondaryAction;
    public final ActivityBase content;
    public final DialogButtonListener listener;
    public final String campaignId;

    /**
     * primaryAction and campaignId must be non-null, because equals and hashCode dereference them
     * without checks.
     */
    public ModalMessage(MessageMetadata campaignMetadata, MessageAction primaryAction, MessageAction secondaryAction, ActivityBase content, DialogButtonListener listener, String campaignId)
    {
        super(campaignMetadata, MessageType.MODAL);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.content = content;
        this.listener = listener;
        this.campaignId = campaignId;
    }

    @Override
    public final ActivityBase getContent()
    {
        return content;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof ModalMessage))
        {
            return false;
        }
        ModalMessage modalMessage = (ModalMessage)obj;

        if (hashCode() != modalMessage.hashCode())
        {
            return false;
        }
        MessageAction messageAction = modalMessage.secondaryAction;
        MessageAction messageAction2 = this.secondaryAction;
        // A nullable field matches when both sides are null or the two values are equal; listener
        // and content follow the same pattern.
        if ((messageAction2 == null && messageAction != null) || (messageAction2 != null && !messageAction2.equals(messageAction)))
        {
            return false;
        }
        DialogButtonListener otherListener = modalMessage.listener;
        DialogButtonListener ownListener = this.listener;
        if ((ownListener == null && otherListener != null) || (ownListener != null && !ownListener.equals(otherListener)))
        {
            return false;
        }
        ActivityBase otherContent = modalMessage.content;
        ActivityBase ownContent = this.content;
        if ((ownContent == null && otherContent != null) || (ownContent != null && !ownContent.equals(otherContent)))
        {
            return false;
        }
        if (!this.primaryAction.equals(modalMessage.primaryAction))
        {
            return false;
        }
        if (!this.campaignId.equals(modalMessage.campaignId))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        MessageAction action = this.secondaryAction;
        int i = 0;
        // Each null optional field adds 0. Example: with only primaryAction and campaignId set,
        // the hash is campaignId.hashCode() plus primaryAction.hashCode().
        int i2 = action != null ? action.hashCode() : 0;
        DialogButtonListener ownListener = this.listener;
        int i3 = ownListener != null ? ownListener.hashCode() : 0;
        ActivityBase ownContent = this.content;
        if (ownContent != null)
        {
            i = ownContent.hashCode();
        }
        return this.campaignId.hashCode() + this.primaryAction.hashCode() + i2 + i3 + i;
    }
}
