// Stands in for Firebase In-App Messaging's ImageData (not served), under the name the popups use:
// the URL of a message image.
package app.inappmessage;

public final class MessageContent {
    public final String text;

    public MessageContent(String text) {
        this.text = text;
    }
}
