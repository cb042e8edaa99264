// Stands in for Firebase In-App Messaging's model Action (not on Maven Central): the action URL and
// the button that triggers it.
package inappmessage;

public final class InAppMessage {
    public final String actionUrl;
    public final MessageButton button;

    public InAppMessage(String actionUrl, MessageButton button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
