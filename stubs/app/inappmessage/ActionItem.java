// Stands in for Firebase In-App Messaging's Action (not served), under the name the popups use:
// the URL a click opens (null when the click only dismisses) and the button that shows it.
package app.inappmessage;

public final class ActionItem {
    public final String url;
    public final ActionLabel label;

    public ActionItem(String url, ActionLabel label) {
        this.url = url;
        this.label = label;
    }
}
