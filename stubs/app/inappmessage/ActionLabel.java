// Stands in for Firebase In-App Messaging's Button (not served): the button's text and colour.
package app.inappmessage;

public final class ActionLabel {
    public final MessageAction text;
    public final String buttonHexColor;

    public ActionLabel(MessageAction text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
