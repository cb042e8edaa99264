// Stands in for Firebase In-App Messaging's model Action (not on Maven Central): the action URL and
// the button that triggers it.
package inappmessage;

public final class Action {
    public final String actionUrl;
    public final MessageButton button;

    public Action(String actionUrl, MessageButton button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }
}
