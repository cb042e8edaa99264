/*
 * Immutable url and text pair with value equality: two actions are equal when their url values
 * match, with both null counting as a match, and their text values are equal.
 */
package app.inappmessage;

public final class MessageAction
{
    public final String url;
    public final String text;

    public MessageAction(String url, String text)
    {
        this.url = url;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageAction))
        {
            return false;
        }
        MessageAction messageAction = (MessageAction)obj;

        // Comparing hashes first is a quick reject, since equal actions always produce equal sums.
        if (hashCode() != messageAction.hashCode())
        {
            return false;
        }
        String str = messageAction.url;
        String str2 = this.url;

        if ((str2 == null && str != null) || (str2 != null && !str2.equals(str)))
        {
            return false;
        }
        if (!this.text.equals(messageAction.text))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        String url = this.url;
        int i;
        // The hash is the sum of the two string hashes, and a null url adds 0; text is
        // dereferenced without a check, so a null text makes both equals and hashCode throw.
        if (url != null)
        {
            i = url.hashCode() + this.text.hashCode();
        }
        else
        {
            i = this.text.hashCode();
        }
        return i;
    }
}
