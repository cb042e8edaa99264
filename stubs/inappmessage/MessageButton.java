// Stands in for Firebase In-App Messaging's model Button (not on Maven Central): its text and
// background colour.
package inappmessage;

import app.inappmessage.MessageAction;

public final class MessageButton {
    public final MessageAction text;
    public final String buttonHexColor;

    public MessageButton(MessageAction text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
